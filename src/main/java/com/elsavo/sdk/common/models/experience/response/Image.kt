/*
 * Holds one image record, made of nullable timestamps, ids, a url and a weight, and lets it travel
 * inside an Android Parcel. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * any change to one side must be made to the other.
 */
package com.elsavo.sdk.common.models.experience.response

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val created_at: String?,
    val id: Int?,
    val event_id: Int?,
    val post_id: Int?,
    val updated_at: String?,
    val url: String?,
    val weight: Int?
):Parcelable {
    // Each nullable Int is stored as a presence flag followed by the value only when present
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * The order must match the reading constructor: created_at, id, event_id, post_id, updated_at,
     * url, weight. For example, id = 5 writes 1 then 5, and a null id writes only 0; a mismatch
     * would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run { parcel.writeInt(0) }
        event_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run { parcel.writeInt(0) }
        post_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run { parcel.writeInt(0) }
        parcel.writeString(updated_at)
        parcel.writeString(url)
        weight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run { parcel.writeInt(0) }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}

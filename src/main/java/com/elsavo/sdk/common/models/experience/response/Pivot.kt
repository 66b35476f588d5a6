/*
 * Holds three nullable ids and a weight, and carries them through an Android Parcel. writeToParcel
 * writes each field as a flag plus an optional value. The Parcel constructor, used by
 * CREATOR.createFromParcel, reads them back in the same order. event_id and property_id are var,
 * so they can change after construction.
 */
package com.elsavo.sdk.common.models.experience.response

import android.os.Parcel
import android.os.Parcelable

data class Pivot(
    var event_id: Int?,
    var property_id: Int?,
    val page_id: Int?,
    val weight: Int?
):Parcelable {
    // Each nullable Int is stored as a presence flag followed by the value only when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Write order event_id, property_id, page_id, weight must match the constructor; a null weight
     * writes a single 0, while a weight of 3 writes 1 then 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        event_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run { parcel.writeInt(0) }
        property_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run { parcel.writeInt(0) }
        page_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run { parcel.writeInt(0) }
        weight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pivot> {
        override fun createFromParcel(parcel: Parcel): Pivot {
            return Pivot(parcel)
        }

        override fun newArray(size: Int): Array<Pivot?> {
            return arrayOfNulls(size)
        }
    }
}

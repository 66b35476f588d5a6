/*
 * Lets a category id and name cross Android parcels, and writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.elsavo.sdk.common.models.experience.response.discover

import android.os.Parcel
import android.os.Parcelable

data class Category(
        val id: Int?,
        val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id so that null can be restored
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        /**
         * Reads the flag, then reads an id only if the flag is nonzero; a null id wrote just 0, so
         * the name comes next.
         */
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}

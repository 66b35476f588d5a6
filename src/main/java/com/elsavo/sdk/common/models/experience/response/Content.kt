/*
 * Content carries a loosely typed item record, where every field may be null, and copies it into
 * an Android Parcel and back. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Any field that is added, removed or
 * reordered must be changed in both methods. Nullable Ints and nested objects are preceded by a
 * 1/0 presence flag, while Strings and the comments list rely on Parcel's own null encoding. Link
 * is written inline by its own writeToParcel, and Pivot, Category and Image are handled through
 * their own CREATOR and writeToParcel.
 */
package com.elsavo.sdk.common.models.experience.response

import android.os.Parcel
import android.os.Parcelable
import com.elsavo.sdk.common.models.experience.response.discover.Category

/**
 * All properties are mutable and nullable, and the generated equals and hashCode use every
 * constructor property, including the lists.
 */
data class Content(
        var id: Int?,
        var company_id: Int?,
        var title: String?,
        var headline: String?,
        var short_description: String?,
        var body: String?,
        var link: Link?,
        var tags: String?,
        var published: Int?,
        var created_by: Int?,
        var created_at: String?,
        var updated_at: String?,
        var weight: Int?,
        var type: String?,
        var model: String?,
        var pivot: Pivot?,
        var categories: List<Category>?,
        var comments: List<String>?,
        var images: List<Image>?,
        var location: String?,
        var start: String?,
        var end: String?,
        var recurring: Int?,
        var recurring_parent_id: String?,
        var featured_id: Int?,
        var featured_type: String?,
        var index: Int?,
        var icon: String?,
        var color: String?
) : Parcelable {

    /**
     * Rebuilds a Content by reading exactly the sequence that writeToParcel produced, so a single
     * missed or extra read shifts every later field.
     */
    class Creator : Parcelable.Creator<Content> {

        override fun createFromParcel(parcel: Parcel): Content {

            // A presence flag comes first, then the value only if the flag is non-zero. For
            // example, id 42 is written as 1 then 42, and a null id is written as a single 0.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val company_id = if (parcel.readInt() != 0) parcel.readInt() else null
            val title = parcel.readString()
            val headline = parcel.readString()
            val short_description = parcel.readString()
            val body = parcel.readString()
            // The flag decides whether the two strings of a Link follow. The cast only narrows the
            // type returned by Creator.
            val link: Link? = if (parcel.readInt() != 0) {
                Link.CREATOR.createFromParcel(parcel) as Link
            } else {
                null
            }
            val tags = parcel.readString()
            val published = if (parcel.readInt() != 0) parcel.readInt() else null
            val created_by = if (parcel.readInt() != 0) parcel.readInt() else null
            val created_at = parcel.readString()
            val updated_at = parcel.readString()
            val weight = if (parcel.readInt() != 0) parcel.readInt() else null
            val type = parcel.readString()
            val model = parcel.readString()
            val pivot: Pivot? = if (parcel.readInt() != 0) {
                Pivot.CREATOR.createFromParcel(parcel) as Pivot
            } else {
                null
            }
            // A flag is followed by a count and then that many Category records. A null list stays
            // null, and a size of 0 gives an empty list, not null.
            var categories: ArrayList<Category>? = null
            if (parcel.readInt() != 0) {
                val size: Int = parcel.readInt()
                categories = ArrayList(size)
                // The loop variable is unused. size downTo 1 just runs size times, so a size of 3
                // gives i = 3, 2, 1.
                for (i in size downTo 1) {
                    categories.add(Category.CREATOR.createFromParcel(parcel) as Category)
                }
            }
            // There is no presence flag here, because createStringArrayList pairs with
            // writeStringList and returns null for a list written as null.
            val comments = parcel.createStringArrayList()
            var images: ArrayList<Image>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                images = ArrayList(size)
                for (i in size downTo 1) {
                    images.add(Image.CREATOR.createFromParcel(parcel) as Image)
                }
            }
            val location = parcel.readString()
            val start = parcel.readString()
            val end = parcel.readString()
            val recurring = if (parcel.readInt() != 0) parcel.readInt() else null
            val recurring_parent_id = parcel.readString()
            val featured_id = if (parcel.readInt() != 0) parcel.readInt() else null
            val featured_type = parcel.readString()
            val index = if (parcel.readInt() != 0) parcel.readInt() else null
            val icon = parcel.readString()
            val color = parcel.readString()

            // The arguments are positional, so their order must follow the constructor parameters
            // and not the read order alone.
            return Content(
                    id,
                    company_id,
                    title,
                    headline,
                    short_description,
                    body,
                    link,
                    tags,
                    published,
                    created_by,
                    created_at,
                    updated_at,
                    weight,
                    type,
                    model,
                    pivot,
                    categories,
                    comments,
                    images,
                    location,
                    start,
                    end,
                    recurring,
                    recurring_parent_id,
                    featured_id,
                    featured_type,
                    index,
                    icon,
                    color
            )
        }

        /**
         * Android uses this to build typed arrays of Content, filled with nulls.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (id != null) {
            parcel.writeInt(1)
            // The !! is needed because a mutable member property cannot be smart-cast after the
            // null check, even though it was just tested.
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (company_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(company_id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(headline)
        parcel.writeString(short_description)
        parcel.writeString(body)
        if (link != null) {
            parcel.writeInt(1)
            // Nested objects are given flags 0 whatever flags this call received.
            link!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(tags)
        if (published != null) {
            parcel.writeInt(1)
            parcel.writeInt(published!!)
        } else {
            parcel.writeInt(0)
        }
        if (created_by != null) {
            parcel.writeInt(1)
            parcel.writeInt(created_by!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        if (weight != null) {
            parcel.writeInt(1)
            parcel.writeInt(weight!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(model)
        if (pivot != null) {
            parcel.writeInt(1)
            pivot!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // The size is written before the elements so the reader knows how many Category records to
        // consume.
        if (categories != null) {
            parcel.writeInt(1)
            parcel.writeInt(categories!!.size)
            for (category in categories!!) {
                category.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // A null comments list goes through writeStringList's own null marker, not the 1/0 flag
        // used for the other lists.
        parcel.writeStringList(comments)
        if (images != null) {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            for (image in images!!) {
                image.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(location)
        parcel.writeString(start)
        parcel.writeString(end)
        if (recurring != null) {
            parcel.writeInt(1)
            parcel.writeInt(recurring!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(recurring_parent_id)
        if (featured_id != null) {
            parcel.writeInt(1)
            parcel.writeInt(featured_id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(featured_type)
        if (index != null) {
            parcel.writeInt(1)
            parcel.writeInt(index!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(icon)
        parcel.writeString(color)
    }

    /**
     * Link holds an optional title and href and round-trips them as two strings with no presence
     * flag.
     */
    data class Link(
            val title: String?,
            val href: String?
    ) : Parcelable {

        class Creator : Parcelable.Creator<Link> {

            /**
             * The strings are read in the same order writeToParcel writes them, title first and
             * then href.
             */
            override fun createFromParcel(parcel: Parcel): Link {

                return Link(
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(href)
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * This is the static CREATOR field that the Android framework reads to rebuild Content from a
     * Parcel.
     */
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}

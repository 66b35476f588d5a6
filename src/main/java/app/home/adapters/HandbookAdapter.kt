/*
 * Feeds an expandable list with handbook pages as groups and each page's children as rows. Both
 * kinds of row inflate their layout once and keep a holder of their views in the view's tag. When
 * the list passes back a recycled view, that holder is reused. Group rows show the page title and
 * hide the arrow for pages without children; they also turn the arrow to match the expanded state.
 * The pages list is set from outside and stays null until then.
 */
package app.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.angussystems.ola.R
import com.elsavo.sdk.common.models.experience.response.Handbook

class HandbookAdapter(
    var context: Context?) : BaseExpandableListAdapter() {

    /**
     * While this is null, the adapter reports no groups and no children.
     */
    var pages : MutableList<Handbook.Page>? =  null

    class GroupViewHolder {
        var title: TextView? = null
        var indicator: ImageView? = null
    }


    class ChildViewHolder {
        var title: TextView? = null
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A page whose children list is null counts as having zero children.
        return pages?.get(groupPosition)?.children?.size ?: 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Handbook.Page.Children? {
        return pages?.get(groupPosition)?.children?.get(childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are just positions, so a child's id repeats across groups.
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView1 = convertView

        val holder: ChildViewHolder
        if (convertView1 == null) {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            convertView1 = inflater.inflate(R.layout.layout_handbook_child, null)
            holder = ChildViewHolder()
            holder.title = convertView1?.findViewById(R.id.tv_handbook_child)
            // The recycled branch below reads this holder back, so every view this method returns
            // must carry a ChildViewHolder in its tag.
            convertView1?.tag = holder

        } else {
            holder = convertView1.tag as ChildViewHolder
        }

        holder.title?.text = getChild(groupPosition, childPosition)?.title
        // The title view carries the item's id in its tag, next to its text.
        holder.title?.tag = getChild(groupPosition, childPosition)?.id
        return convertView1
    }

    override fun getGroupCount(): Int {
        return pages?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Handbook.Page? {
        return pages?.get(groupPosition)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView1 = convertView
        val holder: GroupViewHolder
        if (convertView1 == null) {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            convertView1 = inflater.inflate(R.layout.layout_handbook_parent, null)
            holder = GroupViewHolder()
            holder.title = convertView1?.findViewById(R.id.tv_handbook_parent)
            holder.indicator = convertView1?.findViewById(R.id.iv_indicator)
            convertView1?.tag = holder
        } else {
            holder = convertView1.tag as GroupViewHolder
        }

        if(getChildrenCount(groupPosition)==0){
            // INVISIBLE rather than GONE keeps the arrow's space, so titles line up whether or not
            // a page has children.
            holder.indicator?.visibility = View.INVISIBLE
        } else {
            holder.indicator?.visibility = View.VISIBLE
        }

        holder.title?.text = getGroup(groupPosition)?.title
        holder.title?.tag = getGroup(groupPosition)?.id

        // This runs on every bind and animates over 200 ms, to 90 degrees when expanded and to 0
        // when collapsed. A reused view starts from the rotation it last had.
        rotateIndicator(holder.indicator, if(isExpanded) 90f else 0f)
        return convertView1
    }

    fun rotateIndicator(view: ImageView?,degree:Float) {
        view?.animate()?.rotation(degree)?.setDuration(200)?.start()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}

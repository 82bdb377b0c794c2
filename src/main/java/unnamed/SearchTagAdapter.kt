/*
 * Renders search tags in a FlowLayout as text chips. It swaps a chip's background and text color
 * when the tag is selected or deselected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.quasanix.common.widget.flowlayout.FlowLayout
import com.quasanix.common.widget.flowlayout.TagAdapter
import com.quasanix.md51schoollife.R

class SearchTagAdapter(var tags: List<SubTag?>) : TagAdapter<SubTag?>(tags) {
    override fun getView(parent: FlowLayout?, position: Int, t: SubTag?): View {
        // The inflated layout's root must be a TextView, since it is cast directly; a null parent
        // fails here.
        val tv = LayoutInflater.from(parent!!.context).inflate(R.layout.item_goods_search_tag,parent,false) as TextView
        // A null tag yields an empty chip.
        tv.text = t?.name
        tv.setBackgroundResource(R.drawable.shape_f2f2f2_radius_15)
        return tv
    }

    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        view?.setBackgroundResource(R.drawable.app_bg_yellow_radius_15)
        // findViewById also checks the view itself, so the color changes only when the chip's root
        // or a child carries the tv_tag id.
        view?.findViewById<TextView>(R.id.tv_tag)?.setTextColor(view.context.resources.getColor(R.color.color_545556))
    }

    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        // Restores the same background that getView set, so a deselected chip looks like a freshly
        // built one.
        view?.setBackgroundResource(R.drawable.shape_f2f2f2_radius_15)
        view?.findViewById<TextView>(R.id.tv_tag)?.setTextColor(view.context.resources.getColor(R.color.color_666666))
    }

}

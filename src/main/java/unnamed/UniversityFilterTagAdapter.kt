/*
 * Supplies the views for a FlowLayout filter, one TextView per string. A selected tag is restyled
 * with a blue background and white text, and an unselected one with a gray background and
 * color_666666 text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quasanix.aspiration.R
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.widget.flowlayout.FlowLayout
import com.quasanix.common.widget.flowlayout.TagAdapter

class UniversityFilterTagAdapter(data: List<String>) : TagAdapter<String>(data) {

    override fun getView(parent: FlowLayout?, position: Int, t: String): View {
        // The inflated layout's root must be a TextView, or the cast fails.
        val item = LayoutInflater.from(parent!!.context).inflate(R.layout.tag_uniserity_filter, parent, false)
        val tv = item as TextView
        tv.text = t
        return tv
    }

    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        view.setBackgroundResource(R.drawable.aspi_tag_blue_radius8)
        // findViewById also matches the view itself, so this works when the inflated TextView root
        // carries the id tv_tag.
        view.findViewById<TextView>(R.id.tv_tag).setTextColor(ResUtils.getColor(R.color.white))
    }

    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
        view.setBackgroundResource(R.drawable.aspi_tag_gray_radius8)
        view.findViewById<TextView>(R.id.tv_tag).setTextColor(ResUtils.getColor(R.color.color_666666))
    }
}

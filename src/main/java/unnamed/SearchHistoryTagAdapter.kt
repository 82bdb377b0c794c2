/*
 * Feeds search-history strings to a FlowLayout: each tag inflates tag_search_history as a TextView
 * without attaching it, then shows the string.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.quasanix.aspiration.R
import com.quasanix.common.widget.flowlayout.FlowLayout
import com.quasanix.common.widget.flowlayout.TagAdapter

class SearchHistoryTagAdapter(datas: List<String>):TagAdapter<String>(datas) {
    override fun getView(parent: FlowLayout, position: Int, t: String): View {

        var inflater = LayoutInflater.from(parent.context).inflate(R.layout.tag_search_history, parent, false) as TextView
        inflater.text = t
        return inflater
    }
}

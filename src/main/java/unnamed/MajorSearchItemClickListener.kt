/*
 * Returns the tapped major to whoever started MajorSearchActivity. The clicked MajorBean goes into
 * an Intent as "result_bean", that Intent becomes the RESULT_OK result, and the activity finishes.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.common.bean.MajorBean
import com.quasanix.md51schoollife.modules.MajorSearchActivity

internal class MajorSearchItemClickListener(private val activity: MajorSearchActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Every adapter item must be a MajorBean, or this cast throws.
        val bean = adapter.data[position] as MajorBean
        val data = Intent()
        data.putExtra("result_bean", bean)
        activity.setResult(RESULT_OK, data)
        activity.finish()
    }
}

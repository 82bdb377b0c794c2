/*
 * Turns a child-view click into a call on the owning activity, passing the clicked view and the
 * CommentBean at that row.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.md51schoollife.bean.CommentBean
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity

/**
 * Forwards child-view clicks to CommentDetailActivity.accessHandleChildClick. The adapter data must hold
 * CommentBean items.
 */
class CommentChildClickListener2(private val activity: CommentDetailActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bean is read from the adapter that raised the click.
        val commentBean = adapter.data[position] as CommentBean
        CommentDetailActivity.accessHandleChildClick(activity,view,commentBean)
    }
}

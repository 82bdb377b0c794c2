/*
 * Routes child-view clicks on comment rows to CommentListActivity's handler with the view and that
 * row's CommentBean.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.md51schoollife.bean.CommentBean
import com.quasanix.md51schoollife.modules.comment.CommentListActivity

class CommentChildClickListener(private val activity: CommentListActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        // The cast assumes every adapter item is a CommentBean.
        val bean = adapter.getData()[i] as CommentBean
        CommentListActivity.`access$handleItemChildClick`(activity, view, bean)
    }
}

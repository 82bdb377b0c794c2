/*
 * Forwards child-view clicks in the comment list to CommentListActivity's handler, passing the
 * tapped view and the CommentBean at that position.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.md51schoollife.bean.CommentBean
import com.quasanix.md51schoollife.modules.comment.CommentListActivity

class CommentChildClickHandler(private val activity: CommentListActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Throws ClassCastException if the item at this position is not a CommentBean.
        val comment = adapter.data[position] as CommentBean
        CommentListActivity.`access$handleItemChildClick`(activity, view, comment)
    }

}

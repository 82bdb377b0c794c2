/*
 * The constructor used picks the click behaviour. Built with an adapter and holder, a click calls
 * onCommentRemoved on the adapter's listener with the comment and the row's current position, and
 * does nothing while no listener is set. Built with the detail activity, a click routes through
 * ARouter to "/app/otherMainPage" and passes the comment's reply user id as "user_id".
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;

/**
 * A commenter's avatar opens that user's page: in a comment list through the list's callback, on
 * the comment detail screen directly.
 */
public class CommentAvatarClickListener implements View.OnClickListener {
    public final CommentSectionAdapter owner;
    public final CommentDetailActivity activity;
    public final CommentBean comment;
    public final BaseViewHolder holder;

    public CommentAvatarClickListener(CommentSectionAdapter owner, CommentBean comment, BaseViewHolder holder) {
        this.owner = owner;
        this.activity = null;
        this.comment = comment;
        this.holder = holder;
    }

    public CommentAvatarClickListener(CommentDetailActivity activity, CommentBean comment) {
        this.owner = null;
        this.activity = activity;
        this.comment = comment;
        this.holder = null;
    }

    @Override
    public void onClick(View view) {
        // Only the activity constructor leaves owner null, so this branch is the detail-screen
        // mode and navigates from the activity passed in.
        if (owner == null) {
            ARouter.getInstance().build("/app/otherMainPage").withString("user_id", comment.getReplyUserId()).navigation(activity);
        } else if (CommentSectionAdapter.getListener(owner) != null) {
            // The position is read at click time, so it follows moves made since binding;
            // getAdapterPosition gives -1 when the row is no longer in the adapter.
            CommentSectionAdapter.getListener(owner).onCommentRemoved(comment, holder.getAdapterPosition());
        }
    }
}

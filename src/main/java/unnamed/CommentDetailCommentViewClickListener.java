/*
 * Forwards a click inside a comment of the comment detail screen to the activity, together with
 * the comment this listener was bound to.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDetailCommentViewClickListener implements View.OnClickListener {
    public final CommentDetailActivity activity;
    public final CommentBean bean;

    @Override
    public final void onClick(View view) {
        CommentDetailActivity commentDetailActivity = this.activity;
        // Kotlin's check throws IllegalStateException if the view is null, before the activity is
        // reached.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        CommentDetailActivity.accessHandleChildClick(commentDetailActivity, view, this.bean);
    }

    public CommentDetailCommentViewClickListener(CommentDetailActivity commentDetailActivity, CommentBean commentBean) {
        this.activity = commentDetailActivity;
        this.bean = commentBean;
    }
}

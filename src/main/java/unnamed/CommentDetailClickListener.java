/*
 * Click handler that passes the clicked view and the CommentBean captured at construction to the
 * comment detail activity's child-click handling.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.bean.CommentBean;
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDetailClickListener implements View.OnClickListener {
    public final CommentDetailActivity activity;
    public final CommentBean bean;

    @Override
    public final void onClick(View it) {
        CommentDetailActivity activity = this.activity;
        // Throws if the framework hands over a null view, before the activity ever sees it.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        CommentDetailActivity.accessHandleChildClick(activity, it, bean);
    }

    public CommentDetailClickListener(CommentDetailActivity activity, CommentBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
}

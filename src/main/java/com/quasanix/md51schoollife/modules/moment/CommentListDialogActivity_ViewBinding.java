/*
 * Fills CommentListDialogActivity's view fields from a view hierarchy by id and clears them again
 * in unbind. Every lookup goes through findRequiredViewAsType, which fails at once if a view is
 * missing or has the wrong type, so binding is all or nothing.
 */
package com.quasanix.md51schoollife.modules.moment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

public class CommentListDialogActivity_ViewBinding implements Unbinder {
	public CommentListDialogActivity target;

	@UiThread
	public CommentListDialogActivity_ViewBinding(CommentListDialogActivity target, View source) {
		this.target = target;

		target.ivClose = Utils.findRequiredViewAsType(source, R.id.dialog_close, "field 'ivClose'", ImageView.class);
		target.mReplyCount = Utils.findRequiredViewAsType(source, R.id.dialog_reply_count, "field 'mReplyCount'", TextView.class);
		target.mRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mRecycler'", RecyclerView.class);
		target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlContainer'", LinearLayout.class);
		target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CommentListDialogActivity target = this.target;
		// A second unbind throws, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target reference is dropped before the fields are cleared, so this binder no longer
		// holds the activity.
		this.target = null;

		target.ivClose = null;
		target.mReplyCount = null;
		target.mRecycler = null;
		target.rlContainer = null;
		target.llComment = null;
		target.tvComment = null;
	}
}

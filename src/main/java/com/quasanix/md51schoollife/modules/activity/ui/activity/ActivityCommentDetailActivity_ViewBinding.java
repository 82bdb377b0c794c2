/*
 * Fills the comment detail activity's view fields from the inflated source and wires the reply
 * button's click listener; unbind clears the fields and detaches that listener. The reply view has
 * no field in the activity, so it is kept only in replyView for unbind to reach. Because target is
 * nulled on the first unbind, a second call throws.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ActivityReplyClickListener;

public class ActivityCommentDetailActivity_ViewBinding implements Unbinder {
    public ActivityCommentDetailActivity target;
    public View replyView;

    @UiThread
    public ActivityCommentDetailActivity_ViewBinding(final ActivityCommentDetailActivity target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        // The content and list ids come from the imagepicker module's R class, the others from
        // this app's R.
        target.tvContent = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.llClicker = Utils.findRequiredViewAsType(source, R.id.ll_clicker, "field 'llClicker'", LinearLayout.class);
        // The message names only the method, because the activity has no field for this view.
        View replyView = Utils.findRequiredView(source, R.id.tv_reply, "method 'onClickReply'");
        this.replyView = replyView;
        replyView.setOnClickListener(new ActivityReplyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityCommentDetailActivity target = this.target;
        // A second unbind throws here rather than touching already-cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.avatar = null;
        target.tvName = null;
        target.tvZan = null;
        target.ivZan = null;
        target.tvContent = null;
        target.tvTime = null;
        target.mRecyclerView = null;
        target.llClicker = null;
        // Detached through this object's replyView, because the activity holds no reference to the
        // reply view.
        replyView.setOnClickListener(null);
        replyView = null;
    }
}

/*
 * Looks up the views of an ActDetailActivity layout by id, stores them in the activity's fields,
 * and attaches one click listener to each of seven clickable views; unbind later undoes both. The
 * constructor runs on the UI thread with the inflated root as source, and each required lookup
 * throws if an id is missing or the view has the wrong type. The seven clickable views are also
 * kept in this object's own fields, so unbind can still detach their listeners after it has nulled
 * the activity's references. After one unbind this object holds no target, and a second call
 * throws.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ActDetailFollowListClickListener;
import unnamed.ActDetailFollowListener;
import unnamed.ActDetailApplyClickListener;
import unnamed.ActDetailWriteCommentClickListener;
import unnamed.ActDetailCommentIconClickListener;
import unnamed.ActDetailShareClickListener;
import unnamed.ActDetailExpandListener;

public class ActDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; that null is how a repeated unbind is detected.
     */
    public ActDetailActivity target;
    /**
     * Each of these seven fields holds a clickable view so its listener can be removed in unbind,
     * independently of the matching activity field.
     */
    public View detailView;
    public View followView;
    public View applyView;
    public View writeCommentView;
    public View commentView;
    public View shareView;
    public View expandView;
    @UiThread
    public ActDetailActivity_ViewBinding(final ActDetailActivity target, View source) {
        this.target = target;
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // A clickable view is first fetched as a plain View, and the message names both the field
        // and the handler. castView then checks the type only for the field assignment.
        View detailView = Utils.findRequiredView(source, R.id.detail, "field 'detail' and method 'onViewClicked'");
        target.detail = Utils.castView(detailView, R.id.detail, "field 'detail'", TextView.class);
        this.detailView = detailView;
        // The listener is given both this binding and the activity. The same pattern repeats below
        // for the follow, apply, write-comment, comment-icon, share and expand views.
        detailView.setOnClickListener(new ActDetailFollowListClickListener(this, target));
        target.tvName = Utils.findRequiredViewAsType(source, 2131363915, "field 'tvName'", TextView.class);
        // The view with id sb_follow is stored in the activity's sbFollow field as a TextView, so
        // the layout must declare a TextView or a subclass there.
        View followView = Utils.findRequiredView(source, R.id.sb_follow, "field 'sbFollow' and method 'onViewClicked'");
        target.sbFollow = Utils.castView(followView, R.id.sb_follow, "field 'sbFollow'", TextView.class);
        this.followView = followView;
        followView.setOnClickListener(new ActDetailFollowListener(this, target));
        View applyView = Utils.findRequiredView(source, R.id.sb_detail_apply, "field 'sbApply' and method 'onViewClicked'");
        target.sbApply = Utils.castView(applyView, R.id.sb_detail_apply, "field 'sbApply'", TextView.class);
        this.applyView = applyView;
        applyView.setOnClickListener(new ActDetailApplyClickListener(this, target));
        target.tvActDetail = Utils.findRequiredViewAsType(source, R.id.tv_act_detail, "field 'tvActDetail'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.sdrvAct = Utils.findRequiredViewAsType(source, R.id.sdrv_act, "field 'sdrvAct'", ScrollDisabledRecyclerView.class);
        target.sdrvComment = Utils.findRequiredViewAsType(source, R.id.sdrv_comment, "field 'sdrvComment'", ScrollDisabledRecyclerView.class);
        View writeCommentView = Utils.findRequiredView(source, R.id.tv_write_comment, "field 'tvWriteComment' and method 'onViewClicked'");
        target.tvWriteComment = Utils.castView(writeCommentView, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
        this.writeCommentView = writeCommentView;
        writeCommentView.setOnClickListener(new ActDetailWriteCommentClickListener(this, target));
        View commentView = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
        target.ivComment = Utils.castView(commentView, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        this.commentView = commentView;
        commentView.setOnClickListener(new ActDetailCommentIconClickListener(this, target));
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        // This id is taken from the com.quasanix.chat module's R class, and the refreshLayout id
        // below from the imagepicker module's. Both lookups are still made in the same source
        // view.
        View shareView = Utils.findRequiredView(source, com.quasanix.chat.R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(shareView, com.quasanix.chat.R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.shareView = shareView;
        shareView.setOnClickListener(new ActDetailShareClickListener(this, target));
        target.bottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottombar'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View expandView = Utils.findRequiredView(source, R.id.tv_expand, "field 'tvExpand' and method 'onViewClicked'");
        target.tvExpand = Utils.castView(expandView, R.id.tv_expand, "field 'tvExpand'", TextView.class);
        this.expandView = expandView;
        expandView.setOnClickListener(new ActDetailExpandListener(this, target));
        target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tvJoinTime, "field 'tvJoinTime'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        ActDetailActivity target = this.target;
        // A second unbind throws here instead of nulling fields and listeners again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field, so the guard above trips on any later call.
        this.target = null;
        target.image = null;
        target.title = null;
        target.detail = null;
        target.tvName = null;
        target.sbFollow = null;
        target.sbApply = null;
        target.tvActDetail = null;
        target.tvNotice = null;
        target.sdrvAct = null;
        target.sdrvComment = null;
        target.tvWriteComment = null;
        target.ivComment = null;
        target.tvCommentCount = null;
        target.ivShare = null;
        target.bottombar = null;
        target.refreshLayout = null;
        target.tvExpand = null;
        target.tvJoinTime = null;
        // Listeners are detached through the views held by this object, not through the activity's
        // fields, which are already null at this point.
        detailView.setOnClickListener(null);
        detailView = null;
        followView.setOnClickListener(null);
        followView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        writeCommentView.setOnClickListener(null);
        writeCommentView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        expandView.setOnClickListener(null);
        expandView = null;
    }
}

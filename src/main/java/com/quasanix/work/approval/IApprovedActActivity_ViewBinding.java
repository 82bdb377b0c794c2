/*
 * Connects an IApprovedActActivity to its inflated layout. The constructor looks up each required
 * view under source, stores it on the activity, and attaches click listeners to five of them.
 * unbind reverses this. The five clickable views are also kept in fields of this binding, so
 * unbind can still detach their listeners after it has cleared the activity's fields. The
 * constructor runs once before unbind, and unbind can run only once, because it throws when target
 * is already null.
 */
package com.quasanix.work.approval;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.IApprovedActAgreeClickListener;
import unnamed.IApprovedActAvatarClickListener;
import unnamed.IApprovedActMarkClickListener;
import unnamed.IApprovedActPreviewClickListener;
import unnamed.IApprovedActRefuseClickListener;

public class IApprovedActActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value marks the binding as
   * already released.
   */
  public IApprovedActActivity target;

  /**
   * These five View fields each hold one clicked view, so unbind can remove its listener without
   * depending on the activity's own field.
   */
  public View avatarView;

  public View previewView;

  public View refuseView;

  public View agreeView;

  public View markView;

  /**
   * Must run on the UI thread. Each required lookup fails if its id is missing from source, so a
   * layout that drops one of these ids fails here rather than at a later use. The description
   * string is what identifies the field in that failure.
   */
  @UiThread
  public IApprovedActActivity_ViewBinding(IApprovedActActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a raw View first and then cast, so the same object both fills
    // the typed field and receives the listener.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarView = view;
    // The description above names onViewClicked as the handler, and the listener is built with
    // both this binding and the target.
    view.setOnClickListener(new IApprovedActAvatarClickListener(this, target));
    // Views without listeners use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvArticleDetail = Utils.findRequiredViewAsType(source, R.id.tv_article_detail, "field 'tvArticleDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new IApprovedActPreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new IApprovedActRefuseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new IApprovedActAgreeClickListener(this, target));
    // The rv_step id fills the field named recyclerView, so the id and the field name differ here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'recyclerView'", RecyclerView.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    markView = view;
    // The mark view gets the fifth and last listener, and unbind detaches it last.
    view.setOnClickListener(new IApprovedActMarkClickListener(this, target));
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.llNo = Utils.findRequiredViewAsType(source, R.id.llNo, "field 'llNo'", LinearLayout.class);
    target.tvApprovalType = Utils.findRequiredViewAsType(source, R.id.tvApprovalType, "field 'tvApprovalType'", TextView.class);
    target.tvApprovalTypeValue = Utils.findRequiredViewAsType(source, R.id.tvApprovalTypeValue, "field 'tvApprovalTypeValue'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvStartTimeValue = Utils.findRequiredViewAsType(source, R.id.tvStartTimeValue, "field 'tvStartTimeValue'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.llStartTime, "field 'llStartTime'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvEndTimeValue = Utils.findRequiredViewAsType(source, R.id.tvEndTimeValue, "field 'tvEndTimeValue'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.llEndTime, "field 'llEndTime'", LinearLayout.class);
    target.tvActName = Utils.findRequiredViewAsType(source, R.id.tvActName, "field 'tvActName'", TextView.class);
    target.tvActNameValue = Utils.findRequiredViewAsType(source, R.id.tvActNameValue, "field 'tvActNameValue'", TextView.class);
    // The four labelled rows (type, start time, end time, act name) each bind a label, a value and
    // a container LinearLayout.
    target.llActName = Utils.findRequiredViewAsType(source, R.id.llActName, "field 'llActName'", LinearLayout.class);
  }

  /**
   * Clears every view field on the activity, then detaches and drops the five listeners. A second
   * call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    IApprovedActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any repeated call fail at the check above instead
    // of clearing twice.
    this.target = null;

    target.avatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvArticleDetail = null;
    target.tvPreview = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.recyclerView = null;
    target.llApprove = null;
    target.tvMark = null;
    target.tvLeft = null;
    target.llNo = null;
    target.tvApprovalType = null;
    target.tvApprovalTypeValue = null;
    target.llType = null;
    target.tvStartTime = null;
    target.tvStartTimeValue = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.tvEndTimeValue = null;
    target.llEndTime = null;
    target.tvActName = null;
    target.tvActNameValue = null;
    target.llActName = null;

    // Listeners are removed from the views themselves, because they were built with the target and
    // would otherwise stay attached to views that may outlive this binding.
    avatarView.setOnClickListener(null);
    avatarView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    markView.setOnClickListener(null);
    markView = null;
  }
}

/*
 * Binds an IApprovedSocietyApplyActivity's views to its fields, wires click listeners on them, and
 * undoes both in unbind. The constructor looks up each view in source by id and stores it on the
 * target. For the five clickable views (avatar, preview, refuse, agree, mark), it also keeps the
 * view here and attaches a listener built from this binding and the target. unbind clears the
 * target reference first, nulls every bound field, then removes the five listeners and drops the
 * kept views.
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

import unnamed.ApprovedAvatarClickListener;
import unnamed.ApprovedSocietyApplyPreviewClickListener;
import unnamed.ApprovedSocietyApplyRefuseClickListener;
import unnamed.ApprovedSocietyApplyAgreeClickListener;
import unnamed.ApprovedSocietyApplyMarkClickListener;

public class IApprovedSocietyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public IApprovedSocietyApplyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other four
   * View fields below.
   */
  public View avatarView;

  public View previewView;

  public View refuseView;

  public View agreeView;

  public View markView;

  /**
   * Must run on the UI thread, with source as the root whose descendants are searched. Every
   * lookup here is required, so a missing id raises an error whose message uses the description
   * text to name the field.
   */
  @UiThread
  public IApprovedSocietyApplyActivity_ViewBinding(final IApprovedSocietyApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View and then cast, so one reference fills the typed
    // field and is also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new ApprovedAvatarClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvArticleDetail = Utils.findRequiredViewAsType(source, R.id.tv_article_detail, "field 'tvArticleDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new ApprovedSocietyApplyPreviewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new ApprovedSocietyApplyRefuseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new ApprovedSocietyApplyAgreeClickListener(this, target));
    // The cast fails if the layout declares a view of a different type at rv_step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'recyclerView'", RecyclerView.class);
    target.llBeforeApprove = Utils.findRequiredViewAsType(source, R.id.ll_before_approve, "field 'llBeforeApprove'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    markView = view;
    view.setOnClickListener(new ApprovedSocietyApplyMarkClickListener(this, target));
    target.llNo = Utils.findRequiredViewAsType(source, R.id.llNo, "field 'llNo'", LinearLayout.class);
    target.tvApprovalTypeValue = Utils.findRequiredViewAsType(source, R.id.tvApprovalTypeValue, "field 'tvApprovalTypeValue'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
    target.llExprence = Utils.findRequiredViewAsType(source, R.id.ll_exprence, "field 'llExprence'", LinearLayout.class);
    target.tvUserrName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserrName'", TextView.class);
    target.tvJoinReasonValue = Utils.findRequiredViewAsType(source, R.id.tvJoinReasonValue, "field 'tvJoinReasonValue'", TextView.class);
    target.llCampusName = Utils.findRequiredViewAsType(source, R.id.llCampusName, "field 'llCampusName'", LinearLayout.class);
    target.tvllCampusNameValye = Utils.findRequiredViewAsType(source, R.id.tvllCampusNameValye, "field 'tvllCampusNameValye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IApprovedSocietyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes a repeat call fail at the check above, instead
    // of dereferencing the kept views that were already nulled.
    this.target = null;

    // Nulls every view field on the activity, so the activity no longer holds the layout's views
    // after unbind.
    target.avatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvArticleDetail = null;
    target.tvPreview = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.recyclerView = null;
    target.llBeforeApprove = null;
    target.tvMark = null;
    target.llNo = null;
    target.tvApprovalTypeValue = null;
    target.llType = null;
    target.llExprence = null;
    target.tvUserrName = null;
    target.tvJoinReasonValue = null;
    target.llCampusName = null;
    target.tvllCampusNameValye = null;

    // Each listener is removed before its kept view is dropped, so those views stop calling back
    // into the binding and the activity.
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

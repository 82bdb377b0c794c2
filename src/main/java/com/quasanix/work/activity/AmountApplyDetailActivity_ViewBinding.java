/*
 * Binds every view of the amount-apply detail layout into the activity's fields and attaches click
 * listeners to four of them: the user icon, refuse, agree and mark. The constructor looks each
 * view up by id in the given source view and casts it to the field's type. It also saves the four
 * clickable views in this binding's own fields. unbind later clears the activity's fields and
 * detaches those listeners, so it can run only once per binding.
 */
package com.quasanix.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AmountApplyDetailClickListener;
import unnamed.AmountApplyDetailRefuseClickListener;
import unnamed.AmountApplyDetailAgreeClickListener;
import unnamed.AmountApplyDetailMarkClickListener;

public class AmountApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where it is set to null; a null target is what marks the binding as already
   * cleared.
   */
  public AmountApplyDetailActivity target;

  /**
   * Saved separately because unbind nulls target.userIcon before it detaches the listener, so this
   * is the only reference left to do that with.
   */
  public View viewUserIcon;

  /**
   * Same role as viewUserIcon, for the refuse button.
   */
  public View viewTvRefuse;

  public View viewTvAgree;

  public View viewTvMark;

  /**
   * Every lookup is required: Butter Knife's Utils throws an IllegalStateException naming the
   * quoted field if the id is missing or the view has the wrong class. A layout without any one of
   * these ids fails here.
   */
  @UiThread
  public AmountApplyDetailActivity_ViewBinding(final AmountApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    // Clickable views are first fetched as plain View so that one reference can be cast into the
    // field, saved for unbind and given a listener. The description names both the field and the
    // handler method for error messages.
    view = Utils.findRequiredView(source, R.id.userIcon, "field 'userIcon' and method 'onViewClicked'");
    target.userIcon = Utils.castView(view, R.id.userIcon, "field 'userIcon'", CircleImageView.class);
    viewUserIcon = view;
    // Each clickable view gets its own listener object, built with this binding and the activity.
    view.setOnClickListener(new AmountApplyDetailClickListener(this, target));
    target.approveName = Utils.findRequiredViewAsType(source, R.id.approveName, "field 'approveName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvApprovalNo = Utils.findRequiredViewAsType(source, R.id.tvApprovalNo, "field 'tvApprovalNo'", TextView.class);
    target.tvApproveAmount = Utils.findRequiredViewAsType(source, R.id.tv_approve_amount, "field 'tvApproveAmount'", TextView.class);
    target.tvAmountUsing = Utils.findRequiredViewAsType(source, R.id.tv_amount_using, "field 'tvAmountUsing'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.rvAmountApply = Utils.findRequiredViewAsType(source, R.id.rv_amount_apply, "field 'rvAmountApply'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    viewTvRefuse = view;
    view.setOnClickListener(new AmountApplyDetailRefuseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewTvAgree = view;
    view.setOnClickListener(new AmountApplyDetailAgreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    viewTvMark = view;
    view.setOnClickListener(new AmountApplyDetailMarkClickListener(this, target));
    target.llBeforeApprove = Utils.findRequiredViewAsType(source, R.id.ll_before_approve, "field 'llBeforeApprove'", LinearLayout.class);
    target.llApprove = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountApplyDetailActivity target = this.target;
    // A second unbind call lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset so that even a call failing part-way leaves the binding
    // marked as cleared.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity holds no view references after
    // unbind.
    target.textTitle = null;
    target.rightText = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.userIcon = null;
    target.approveName = null;
    target.tvStatus = null;
    target.tvApprovalNo = null;
    target.tvApproveAmount = null;
    target.tvAmountUsing = null;
    target.tvAccountName = null;
    target.tvAccount = null;
    target.tvAccountType = null;
    target.rvAmountApply = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.tvMark = null;
    target.llBeforeApprove = null;
    target.llApprove = null;

    // Listeners must be detached through the saved views, because the matching activity fields
    // were already nulled above.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewTvRefuse.setOnClickListener(null);
    viewTvRefuse = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewTvMark.setOnClickListener(null);
    viewTvMark = null;
  }
}

/*
 * Butter Knife binding for PaymentActivity. The constructor looks up each of the fifteen @BindView
 * ids in the given source view and stores the views in the activity's public fields, and unbind
 * clears them again. The target reference is the only state and also marks whether the binding has
 * already been cleared, so a binding supports a single unbind.
 */
package com.quasanix.work.approval;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null to mark the binding as cleared.
   */
  public PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // toolbarLine is declared as a plain View, so it needs no type check and uses findRequiredView
    // instead of findRequiredViewAsType.
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvdesc'", TextView.class);
    target.etUse = Utils.findRequiredViewAsType(source, R.id.et_use, "field 'etUse'", EditText.class);
    target.etApplyAmount = Utils.findRequiredViewAsType(source, R.id.et_apply_amount, "field 'etApplyAmount'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.llroot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llroot'", LinearLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.fl_flow = Utils.findRequiredViewAsType(source, R.id.fl_flow, "field 'fl_flow'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied and the field nulled before the views are cleared, so a second call
    // fails the null check and throws IllegalStateException.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the bound views.
    target.textTitle = null;
    target.rightText = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.tvName = null;
    target.tvdesc = null;
    target.etUse = null;
    target.etApplyAmount = null;
    target.etAccountName = null;
    target.llroot = null;
    target.etAccount = null;
    target.tvAccountType = null;
    target.etRemark = null;
    target.fl_flow = null;
  }
}

/*
 * Binds ApprovedActivity's view fields and click handling to views found in a source view, and
 * undoes both. The constructor fills the five toolbar fields. Then, for each of the seven menu
 * layouts, it finds the view, casts it to LinearLayout into the target field, keeps the raw view
 * in this binding and sets a listener built from this binding and the target. unbind clears the
 * target's fields first and then detaches every listener through the kept views.
 */
package com.quasanix.work.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.ApprovedClickListener;
import unnamed.ApprovedMySendClickListener;
import unnamed.ApprovedClickListener3;
import unnamed.ApprovedWriteEssayClickListener;
import unnamed.ApprovedActivityClickListener;
import unnamed.ApprovedPaymentClickListener;
import unnamed.ApprovedReimburseClickListener;

public class ApprovedActivity_ViewBinding implements Unbinder {
  public ApprovedActivity target;

  /**
   * Kept here rather than read back from the target, because unbind nulls the target's fields
   * before it detaches the listeners.
   */
  public View llMyApproveView;
  public View llMySendView;
  public View llMakeMyView;
  public View llWriteEssayView;
  public View llSendActivityView;
  public View llPaymentView;
  public View llReimburseView;

  @UiThread
  public ApprovedActivity_ViewBinding(final ApprovedActivity target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    // The description names both the field and the onViewClicked method, so the error for a
    // missing view points to both.
    view = Utils.findRequiredView(source, R.id.llMyApprove, "field 'llMyApprove' and method 'onViewClicked'");
    // castView throws if the view found is not a LinearLayout.
    target.llMyApprove = Utils.castView(view, R.id.llMyApprove, "field 'llMyApprove'", LinearLayout.class);
    llMyApproveView = view;
    // Each of the seven entries gets its own listener class, built with this binding and the
    // activity.
    view.setOnClickListener(new ApprovedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llMySend, "field 'llMySend' and method 'onViewClicked'");
    target.llMySend = Utils.castView(view, R.id.llMySend, "field 'llMySend'", LinearLayout.class);
    llMySendView = view;
    view.setOnClickListener(new ApprovedMySendClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llMakeMy, "field 'llMakeMy' and method 'onViewClicked'");
    target.llMakeMy = Utils.castView(view, R.id.llMakeMy, "field 'llMakeMy'", LinearLayout.class);
    llMakeMyView = view;
    view.setOnClickListener(new ApprovedClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.llWriteEssay, "field 'llWriteEssay' and method 'onViewClicked'");
    target.llWriteEssay = Utils.castView(view, R.id.llWriteEssay, "field 'llWriteEssay'", LinearLayout.class);
    llWriteEssayView = view;
    view.setOnClickListener(new ApprovedWriteEssayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSendActivity, "field 'llSendActivity' and method 'onViewClicked'");
    target.llSendActivity = Utils.castView(view, R.id.llSendActivity, "field 'llSendActivity'", LinearLayout.class);
    llSendActivityView = view;
    view.setOnClickListener(new ApprovedActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llPayment, "field 'llPayment' and method 'onViewClicked'");
    target.llPayment = Utils.castView(view, R.id.llPayment, "field 'llPayment'", LinearLayout.class);
    llPaymentView = view;
    view.setOnClickListener(new ApprovedPaymentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llReimburse, "field 'llReimburse' and method 'onViewClicked'");
    target.llReimburse = Utils.castView(view, R.id.llReimburse, "field 'llReimburse'", LinearLayout.class);
    llReimburseView = view;
    view.setOnClickListener(new ApprovedReimburseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovedActivity target = this.target;
    // A second unbind throws here, because the first call nulls target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.rightText = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.llMyApprove = null;
    target.llMySend = null;
    target.llMakeMy = null;
    target.llWriteEssay = null;
    target.llSendActivity = null;
    target.llPayment = null;
    target.llReimburse = null;

    // Listeners are removed only after the target fields are nulled. This works because the views
    // are held in this binding's own fields.
    llMyApproveView.setOnClickListener(null);
    llMyApproveView = null;
    llMySendView.setOnClickListener(null);
    llMySendView = null;
    llMakeMyView.setOnClickListener(null);
    llMakeMyView = null;
    llWriteEssayView.setOnClickListener(null);
    llWriteEssayView = null;
    llSendActivityView.setOnClickListener(null);
    llSendActivityView = null;
    llPaymentView.setOnClickListener(null);
    llPaymentView = null;
    llReimburseView.setOnClickListener(null);
    llReimburseView = null;
  }
}

/*
 * Connects FundFlowActivity's fields to the views of its layout. The constructor looks up each
 * required id in source, casts it to the field's type, stores it on target, and attaches
 * FundFlowClickListener to the back icon. unbind reverses this: it clears every field and removes
 * the listener. Because unbind nulls target first, a second call throws IllegalStateException.
 */
package com.quasanix.md51schoollife.modules.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

import unnamed.FundFlowClickListener;

public class FundFlowActivity_ViewBinding implements Unbinder {
  public FundFlowActivity target;

  public View backView;

  @UiThread
  public FundFlowActivity_ViewBinding(FundFlowActivity target, View source) {
    this.target = target;

    View view;
    // In ButterKnife, findRequiredView throws IllegalStateException when the id is missing from
    // source, and the description string names the field in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the listener after target.ivBack has been cleared.
    backView = view;
    view.setOnClickListener(new FundFlowClickListener(this,target));
    target.tvAmount = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPushTime = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
    target.tvAccountTime = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_account_time, "field 'tvAccountTime'", TextView.class);
    target.tvXiaobei = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_xiaobei, "field 'tvXiaobei'", TextView.class);
    target.rlXiaoBei = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rl_xiaobei, "field 'rlXiaoBei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundFlowActivity target = this.target;
    // Guards against a second unbind, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAmount = null;
    target.tvPushTime = null;
    target.tvAccountTime = null;
    target.tvXiaobei = null;
    target.rlXiaoBei = null;

    // The listener is removed before the reference is dropped; without this, the view would keep
    // the listener and, through it, this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

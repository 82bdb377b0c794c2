/*
 * Binds the order detail layout's views to fields of OrderDetailActivity and attaches click
 * listeners to six of them, then undoes all of this in unbind. The constructor searches source for
 * each id, checks the view's type and stores it on target. For each clickable view it also keeps
 * the raw View in a field of this binding, so unbind can detach the listener later. Each listener
 * is built with both this binding and the activity. unbind may run once per binding, and a second
 * call throws IllegalStateException.
 */
package com.quasanix.md51schoollife.modules.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

import unnamed.OrderDetailBackClickListener;
import unnamed.CancelOrderClickListener;
import unnamed.OrderCommodityClickListener;
import unnamed.OrderDetailAddressClickListener;
import unnamed.CopyClickListener;
import unnamed.KefuClickListener;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  public OrderDetailActivity target;

  /**
   * Holds the back view that carries a listener, so unbind can remove the listener without looking
   * the view up again. The other *View fields follow the same rule.
   */
  public View ivBackView;

  public View llAddressView;

  public View tvCopyView;

  public View rlKefuView;

  public View tvCancelOrderView;

  /**
   * Must run on the UI thread. A missing id or a wrong view type throws at that step, so the
   * fields after it stay unset and the activity is only partly bound.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error. iv_back and tv_price resolve through com.quasanix.chat.R; every
    // other id uses com.quasanix.md51schoollife.R.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, and names only the field in its error.
    // The one lookup serves both the field and the listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The same View is stored in ivBackView just above, so the listener set here can be cleared in
    // unbind.
    view.setOnClickListener(new OrderDetailBackClickListener(this, target));
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // with no listener, so no extra View reference is kept for them.
    target.tvStatus = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llwechat = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_wechat, "field 'llwechat'", LinearLayout.class);
    target.tvXiaobei = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_xiaobei, "field 'tvXiaobei'", TextView.class);
    target.cbXiaobei = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.cb_xiaobei, "field 'cbXiaobei'", ImageView.class);
    target.rlXiaobei = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rl_xiaobei, "field 'rlXiaobei'", RelativeLayout.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvCampus = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_campus, "field 'tvCampus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddressForward = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.iv_address_forward, "field 'ivAddressForward'", ImageView.class);
    // Follows the same pattern as the back button: find, cast to LinearLayout, remember the raw
    // view, attach a listener.
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, com.quasanix.md51schoollife.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new OrderDetailAddressClickListener(this, target));
    target.ivCommodityPic = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.iv_commodity_pic, "field 'ivCommodityPic'", ImageView.class);
    target.tvCommodityInfo = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_commodity_info, "field 'tvCommodityInfo'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvShellPrice = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_shell_price, "field 'tvShellPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumTotal = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvOrderNoText = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_order_no_text, "field 'tvOrderNoText'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTimeText = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_order_time_text, "field 'tvOrderTimeText'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // tv_copy is both a bound TextView field and a click target, so it uses the two-step lookup
    // rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, com.quasanix.md51schoollife.R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new CopyClickListener(this, target));
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.rl_kefu, "field 'rlKefu' and method 'onViewClicked'");
    target.rlKefu = Utils.castView(view, com.quasanix.md51schoollife.R.id.rl_kefu, "field 'rlKefu'", RelativeLayout.class);
    rlKefuView = view;
    view.setOnClickListener(new KefuClickListener(this, target));
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, com.quasanix.md51schoollife.R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new CancelOrderClickListener(this, target));
    target.tvPay = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llOrderNo = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_pay_method, "field 'llPayMethod'", LinearLayout.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPayProtect = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_pay_protect, "field 'tvPayProtect'", TextView.class);
    target.tvPayMethodText = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_pay_method_text, "field 'tvPayMethodText'", TextView.class);
    // ll_commodity has no field on the activity, only a click listener. The error text names just
    // the method, and unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.ll_commodity, "method 'onViewClicked'");
    llCommodityView = view;
    view.setOnClickListener(new OrderCommodityClickListener(this, target));
  }

  /**
   * Declared after the constructor but set inside it. unbind dereferences it, so it must be
   * non-null by then.
   */
  public View llCommodityView;
  
  /**
   * Reads and clears target first, then nulls the 37 activity fields set in the constructor, then
   * detaches the six listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind, because every later step assumes the bindings are still in
    // place.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, a repeat call still fails at
    // the guard.
    this.target = null;

    target.ivBack = null;
    target.tvStatus = null;
    target.llwechat = null;
    target.tvXiaobei = null;
    target.cbXiaobei = null;
    target.rlXiaobei = null;
    target.tvSchool = null;
    target.tvCampus = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.ivAddressForward = null;
    target.llAddress = null;
    target.ivCommodityPic = null;
    target.tvCommodityInfo = null;
    target.tvProperty = null;
    target.tvShellPrice = null;
    target.tvPrice = null;
    target.tvNumTotal = null;
    target.tvPayAmount = null;
    target.tvOrderNoText = null;
    target.tvOrderNo = null;
    target.tvOrderTimeText = null;
    target.tvOrderTime = null;
    target.tvCopy = null;
    target.rlKefu = null;
    target.tvCancelOrder = null;
    target.tvPay = null;
    target.llOrderNo = null;
    target.llRoot = null;
    target.tvPayMethod = null;
    target.llPayMethod = null;
    target.llOrderTime = null;
    target.tvOrderDesc = null;
    target.tvNum = null;
    target.tvPayProtect = null;
    target.tvPayMethodText = null;

    // Removing the listener drops its references to this binding and the activity. Nulling the
    // field then drops this binding's own reference to the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    rlKefuView.setOnClickListener(null);
    rlKefuView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    // Cleared just like the others, even though no activity field was bound for this view.
    llCommodityView.setOnClickListener(null);
    llCommodityView = null;
  }
}

/*
 * Connects ConfirmOrderActivity's view fields to views found by id under the given root, and Utils
 * fails when a required view is absent or of the wrong type. The back button, the address row and
 * the reduce and add buttons also get click listeners, and those four views are kept in fields so
 * unbind can detach the listeners. unbind works once: it nulls target, the target's view fields
 * and the kept views, and a second call throws IllegalStateException.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

import unnamed.ConfirmOrderBackClickListener;
import unnamed.ConfirmOrderClickListener;
import unnamed.ConfirmOrderAddClickListener;
import unnamed.ConfirmOrderAddressClickListener;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public ConfirmOrderActivity target;

  /**
   * These kept references let unbind remove the listeners after the target's own fields have been
   * nulled.
   */
  public View ivBackView;

  public View llAddressView;

  public View ivReduceView;

  public View ivAddView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it captures the result of findRequiredView so that the same
    // object gets its listener and is kept in a field.
    View view;
    // The description string names both the field and the method and appears in the error if the
    // view is missing; iv_back comes from the imported chat R, as in the activity's annotation.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Back gets ConfirmOrderBackClickListener. ll_address gets ConfirmOrderAddressClickListener, iv_reduce gets
    // ConfirmOrderClickListener and iv_add gets ConfirmOrderAddClickListener. Each is given this
    // binding and the target.
    view.setOnClickListener(new ConfirmOrderBackClickListener(this, target));
    // Most ids are qualified with md51schoollife.R because the plain R imported here is the chat
    // module's.
    target.tvSchool = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvCampus = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_campus, "field 'tvCampus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.castView(view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.ll_address, "field 'llAddress' and method 'onViewClicked'"), com.quasanix.md51schoollife.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new ConfirmOrderAddressClickListener(this, target));
    target.ivCommodityPic = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.iv_commodity_pic, "field 'ivCommodityPic'", ImageView.class);
    target.tvCommodityInfo = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_commodity_info, "field 'tvCommodityInfo'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_property, "field 'tvProperty'", TextView.class);
    // tv_price, like iv_back, is looked up in the chat module's R, matching the activity's
    // @BindView.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivReduce = Utils.castView(view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'"), com.quasanix.md51schoollife.R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new ConfirmOrderClickListener(this, target));
    target.etNum = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.et_num, "field 'etNum'", EditText.class);
    target.ivAdd = Utils.castView(view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'"), com.quasanix.md51schoollife.R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new ConfirmOrderAddClickListener(this, target));
    target.cbWechat = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    target.tvXiaobei = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_xiaobei, "field 'tvXiaobei'", TextView.class);
    target.cbXiaobei = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.cb_xiaobei, "field 'cbXiaobei'", CheckBox.class);
    target.rlXiaobei = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rl_xiaobei, "field 'rlXiaobei'", RelativeLayout.class);
    target.tvNumTotal = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    target.tvShellPrice = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_shell_price, "field 'tvShellPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSchool = null;
    target.tvCampus = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.ivCommodityPic = null;
    target.tvCommodityInfo = null;
    target.tvProperty = null;
    target.tvPrice = null;
    target.ivReduce = null;
    target.etNum = null;
    target.ivAdd = null;
    target.cbWechat = null;
    target.tvXiaobei = null;
    target.cbXiaobei = null;
    target.rlXiaobei = null;
    target.tvNumTotal = null;
    target.tvPayPrice = null;
    target.tvPay = null;
    target.tvGoodNum = null;
    target.tvShellPrice = null;

    // Listeners are removed through the kept views because the target's fields are already null,
    // and then the views are released.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}

/*
 * Binds the views of ChargeSocietyActivity's layout to the activity's fields, wires four click
 * targets, and later undoes all of it. The constructor looks up each id in source and casts the
 * view where the activity has a field for it. It keeps the four clickable views in this object's
 * own fields so that unbind can detach their listeners after it has cleared the activity's fields.
 * The target field also serves as the flag that shows whether the bindings are still live.
 */
package com.quasanix.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ChargeSocietyClickListener;
import unnamed.ChargeSocietyHeadClickListener;
import unnamed.ChargeSocietyChatLayoutClickListener;
import unnamed.ChargeSocietyChatTextClickListener;

public class ChargeSocietyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind checks it to reject a second call.
   */
  public ChargeSocietyActivity target;

  /**
   * The clickable views are kept here because unbind must still reach them after it has nulled the
   * activity's fields.
   */
  public View ivBackView;

  public View ivHeadView;

  public View llSocietyChatView;

  /**
   * Unlike the other three, this view has no matching field on the activity, so this is its only
   * reference.
   */
  public View tvSocietyChatView;

  @UiThread
  public ChargeSocietyActivity_ViewBinding(final ChargeSocietyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent from source, so a layout missing any of these ids fails here rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener is given both this binding and the target; what a click does is decided in the
    // listener classes.
    view.setOnClickListener(new ChargeSocietyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new ChargeSocietyHeadClickListener(this, target));
    // Views with no click handling are found and cast in one call and are not kept by the binding.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_userIcon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvSocietyNameTop = Utils.findRequiredViewAsType(source, R.id.tvSocietyNameTop, "field 'tvSocietyNameTop'", TextView.class);
    target.ivFun = Utils.findRequiredViewAsType(source, R.id.iv_fun, "field 'ivFun'", ImageView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.ivAuth, "field 'ivAuth'", ImageView.class);
    target.tvSocietyName = Utils.findRequiredViewAsType(source, R.id.tvSocietyName, "field 'tvSocietyName'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tbSociety = Utils.findRequiredViewAsType(source, R.id.tb_society, "field 'tbSociety'", CustomSlidingTabLayout.class);
    target.vpSociety = Utils.findRequiredViewAsType(source, R.id.vp_society, "field 'vpSociety'", ViewPager.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'tvAuth'", TextView.class);
    target.toolbars = Utils.findRequiredViewAsType(source, R.id.toolbars, "field 'toolbars'", Toolbar.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_society_chat, "field 'llSocietyChat' and method 'onViewClicked'");
    target.llSocietyChat = Utils.castView(view, R.id.ll_society_chat, "field 'llSocietyChat'", LinearLayout.class);
    llSocietyChatView = view;
    view.setOnClickListener(new ChargeSocietyChatLayoutClickListener(this, target));
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_userInfo, "field 'llUserInfo'", LinearLayout.class);
    // This view is bound only for its click: nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.tv_society_chat, "method 'onViewClicked'");
    tvSocietyChatView = view;
    view.setOnClickListener(new ChargeSocietyChatTextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSocietyActivity target = this.target;
    // Copying target to a local and nulling the field first means a repeated unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivHead = null;
    target.ivUserIcon = null;
    target.tvSocietyNameTop = null;
    target.ivFun = null;
    target.ivAuth = null;
    target.tvSocietyName = null;
    target.tvSchoolName = null;
    target.tbSociety = null;
    target.vpSociety = null;
    target.tvAuth = null;
    target.toolbars = null;
    target.appbarLayout = null;
    target.llSocietyChat = null;
    target.llUserInfo = null;

    // The listeners are removed from the retained views so that these views no longer reference
    // listener objects built with this binding and the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llSocietyChatView.setOnClickListener(null);
    llSocietyChatView = null;
    tvSocietyChatView.setOnClickListener(null);
    tvSocietyChatView = null;
  }
}

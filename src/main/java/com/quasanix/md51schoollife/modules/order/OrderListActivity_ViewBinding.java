/*
 * Binds OrderListActivity's views. The back and search icons each get their own listener,
 * OrderListBackListener and OrderListSearchListener, and each listener receives this binding and
 * the target. Both clickable views are also kept in backView and searchView, so unbind can detach
 * the listeners after the target's fields are cleared. A second unbind throws
 * IllegalStateException.
 */
package com.quasanix.md51schoollife.modules.order;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.chat.R;

import unnamed.OrderListBackListener;
import unnamed.OrderListSearchListener;

public class OrderListActivity_ViewBinding implements Unbinder {
  public OrderListActivity target;

  public View backView;

  public View searchView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for the second clickable icon, so each one is stored in its own
    // field right after lookup.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new OrderListBackListener(this,target));
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, com.quasanix.md51schoollife.R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new OrderListSearchListener(this,target));
    target.slidingTablayout = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.slidingTablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
    target.vpOrderList = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.vp_order_list, "field 'vpOrderList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.slidingTablayout = null;
    target.vpOrderList = null;

    // Listeners are removed from the kept views, not from target's fields, which have already been
    // set to null above.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

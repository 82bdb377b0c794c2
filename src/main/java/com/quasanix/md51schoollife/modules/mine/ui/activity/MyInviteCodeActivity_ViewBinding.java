/*
 * Binds MyInviteCodeActivity's back button, tab strip, pager and indicator row to views under a
 * root view, and releases them in unbind. Each lookup throws if the id is missing or the view has
 * another type, so the layout must contain all four.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.md51schoollife.R;

import unnamed.MyInviteCodeClickListener;

public class MyInviteCodeActivity_ViewBinding implements Unbinder {
  public MyInviteCodeActivity target;

  public View llBackView;

  @UiThread
  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // llBackView keeps the clicked view so that unbind can remove this listener.
    view.setOnClickListener(new MyInviteCodeClickListener(this,target
    ));
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing the fields twice.
    this.target = null;

    target.llBack = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.rlIndicator = null;

    // Removing the listener drops its references to the binding and the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}

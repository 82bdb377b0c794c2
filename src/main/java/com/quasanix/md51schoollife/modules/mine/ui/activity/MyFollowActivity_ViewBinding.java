/*
 * Connects MyFollowActivity's view fields to views found under a root view and wires the back
 * button's click; unbind undoes all of it. The constructor throws if any required id is absent or
 * has the wrong view type, and unbind may run only once.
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

import unnamed.MyFollowClickListener;

public class MyFollowActivity_ViewBinding implements Unbinder {
  public MyFollowActivity target;

  public View llBackView;

  @UiThread
  public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The listener is given both this binding and the activity; the view kept in llBackView lets
    // unbind detach it later.
    view.setOnClickListener(new MyFollowClickListener(this,target
    ));
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind call fail the check above and
    // throw.
    this.target = null;

    target.llBack = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.llTitle = null;
    target.rlIndicator = null;

    // Removing the listener drops the view's hold on the binding and the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}

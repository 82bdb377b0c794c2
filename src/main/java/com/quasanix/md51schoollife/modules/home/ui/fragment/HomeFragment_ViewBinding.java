/*
 * Binds the fragment's annotated view fields from an inflated layout and clears them again. The
 * constructor looks up each id in source and assigns it to the target. findRequiredView fails if a
 * view is missing or has the wrong type. unbind nulls those fields and drops the target, so it may
 * be called only once.
 */
package com.quasanix.md51schoollife.modules.home.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.widget.HomeSlidingTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", HomeSlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_playground, "field 'ivEnter'", ImageView.class);
    target.placeHolder = Utils.findRequiredView(source, R.id.placeHolder, "field 'placeHolder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the views can still be
    // cleared. A second unbind finds null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivAdd = null;
    target.ivEnter = null;
    target.placeHolder = null;
  }
}

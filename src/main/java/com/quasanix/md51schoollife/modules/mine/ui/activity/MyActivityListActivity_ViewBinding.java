/*
 * Wires the tab strip and ViewPager of MyActivityListActivity's layout into its stl and viewpager
 * fields, and clears them on unbind. The constructor finds each view by id in source. unbind nulls
 * both fields and the stored target, so a second call throws IllegalStateException.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.md51schoollife.R;

public class MyActivityListActivity_ViewBinding implements Unbinder {
  public MyActivityListActivity target;

  @UiThread
  public MyActivityListActivity_ViewBinding(MyActivityListActivity target, View source) {
    this.target = target;

    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", CustomSlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stl = null;
    target.viewpager = null;
  }
}

/*
 * Binds ApproveCopyToMeActivity's viewpager field to the view with that id in the source view, and
 * unbind clears the field again. Calling unbind twice throws, because target is already null.
 */
package com.quasanix.work.approval;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class ApproveCopyToMeActivity_ViewBinding implements Unbinder {
  public ApproveCopyToMeActivity target;

  @UiThread
  public ApproveCopyToMeActivity_ViewBinding(ApproveCopyToMeActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveCopyToMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}

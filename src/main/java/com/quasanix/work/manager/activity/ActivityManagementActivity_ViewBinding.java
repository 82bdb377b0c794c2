/*
 * Fills ActivityManagementActivity's annotated view fields from the inflated layout and clears
 * them later. The constructor looks up each id under the source view, and a required lookup throws
 * if the view is missing or has the wrong type. unbind may succeed only once: it drops the host
 * and nulls every field it set, and a second call throws.
 */
package com.quasanix.work.manager.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.work.R;

public class ActivityManagementActivity_ViewBinding implements Unbinder {
  public ActivityManagementActivity host;

  @UiThread
  public ActivityManagementActivity_ViewBinding(ActivityManagementActivity host, View source) {
    this.host = host;
    // Each typed lookup checks the view's class. The toolbar line below is taken as a plain View
    // with no type check.
    host.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    host.applicationRecord = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'applicationRecord'", TextView.class);
    host.iconShare = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'iconShare'", ImageView.class);
    host.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    host.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    host.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    host.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityManagementActivity host = this.host;
    // A second unbind finds the host already cleared and throws.
    if (host == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The host reference is dropped before the fields are nulled, so any repeated call hits the
    // guard above.
    this.host = null;

    host.textTitle = null;
    host.applicationRecord = null;
    host.iconShare = null;
    host.toolbar = null;
    host.toolbarLine = null;
    host.tabLayout = null;
    host.viewpager = null;
  }
}

/*
 * Wires MyFansActivity's fanRecyclerView and smartRefreshLayout fields to the views with ids
 * fanRecyclerView and smartRefresh in source. unbind nulls both fields and the stored target, so
 * calling it twice throws IllegalStateException.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFansActivity_ViewBinding implements Unbinder {
  public MyFansActivity target;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.fanRecyclerView = Utils.findRequiredViewAsType(source, R.id.fanRecyclerView, "field 'fanRecyclerView'", RecyclerView.class);
    // The field name smartRefreshLayout differs from the layout id smartRefresh, and the quoted
    // text names the field in any lookup error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}

/*
 * Looks up MyFollowOrgFragment's RecyclerView and SmartRefreshLayout by id in a root view and
 * assigns them to its fields, throwing if either is missing or of the wrong type. unbind nulls
 * both fields and throws IllegalStateException if called a second time. The ids come from
 * com.lzy.imagepicker.R, as in the fragment.
 */
package com.quasanix.md51schoollife.modules.mine.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFollowOrgFragment_ViewBinding implements Unbinder {
  public MyFollowOrgFragment target;

  @UiThread
  public MyFollowOrgFragment_ViewBinding(MyFollowOrgFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowOrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

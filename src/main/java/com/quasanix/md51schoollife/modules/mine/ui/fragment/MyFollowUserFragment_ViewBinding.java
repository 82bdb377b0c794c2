/*
 * Looks up MyFollowUserFragment's RecyclerView and SmartRefreshLayout by id in a root view and
 * assigns them to its fields, throwing if either is missing or of the wrong type. unbind nulls
 * both and throws IllegalStateException on a second call because target is already null.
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

public class MyFollowUserFragment_ViewBinding implements Unbinder {
  public MyFollowUserFragment target;

  @UiThread
  public MyFollowUserFragment_ViewBinding(MyFollowUserFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}

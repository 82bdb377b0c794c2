/*
 * Connects the fragment's recyclerView and refreshLayout fields to views under the given root and
 * later releases them. The constructor fills both fields and fails if either view is missing or
 * has the wrong type; unbind sets both back to null.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SocietyMessageBoardFragment_ViewBinding implements Unbinder {
  public SocietyMessageBoardFragment target;

  @UiThread
  public SocietyMessageBoardFragment_ViewBinding(SocietyMessageBoardFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietyMessageBoardFragment target = this.target;
    // A second unbind fails here because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}

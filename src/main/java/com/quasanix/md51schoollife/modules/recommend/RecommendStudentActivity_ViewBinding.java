/*
 * Links the activity's two bound fields to views in the inflated layout, and clears them again on
 * unbind. findRequiredViewAsType throws when a view is missing or has the wrong type, and the
 * quoted field name appears in that error.
 */
package com.quasanix.md51schoollife.modules.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendStudentActivity_ViewBinding implements Unbinder {
  public RecommendStudentActivity target;

  @UiThread
  public RecommendStudentActivity_ViewBinding(RecommendStudentActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendStudentActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed while the activity object still exists.
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}

/*
 * Butter Knife binding for SeedingFragment: looks up the recycler view, the empty layout and the
 * refresh layout, assigns them to its fields, and nulls them in unbind. The lookups throw when an
 * id is absent or has the wrong type, so the layout must provide all three.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 种草栏Fragment布局
 * @See {@link SeedingFragment}
 */
public class SeedingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  public SeedingFragment target;

  @UiThread
  public SeedingFragment_ViewBinding(SeedingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeedingFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so no views from the torn-down layout are kept.
    target.mRecyclerView = null;
    target.llEmpty = null;
    target.refreshLayout = null;
  }
}

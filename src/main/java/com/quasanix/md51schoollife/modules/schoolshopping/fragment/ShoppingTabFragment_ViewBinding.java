/*
 * Looks up the category fragment's grid and refresh layout in the inflated view and assigns them
 * to its fields, then nulls those fields on unbind.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.SupportEmptyViewRecyclerView;
import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingTabFragment_ViewBinding implements Unbinder {
  public ShoppingTabFragment target;

  @UiThread
  public ShoppingTabFragment_ViewBinding(ShoppingTabFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view is of another class, so a layout
    // without these ids fails at bind time.
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", SupportEmptyViewRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingTabFragment target = this.target;
    // Unbinding twice throws. The target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopping = null;
    target.refresh = null;
  }
}

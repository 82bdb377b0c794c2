/*
 * Looks up the search fragment's grid and refresh layout in the inflated view and assigns them to
 * its fields, then nulls those fields again on unbind.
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

public class ShoppingSearchFragment_ViewBinding implements Unbinder {
  public ShoppingSearchFragment target;

  @UiThread
  public ShoppingSearchFragment_ViewBinding(ShoppingSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", SupportEmptyViewRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingSearchFragment target = this.target;
    // A second unbind throws instead of passing silently. The target reference is dropped before
    // its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShopping = null;
    target.refresh = null;
  }
}

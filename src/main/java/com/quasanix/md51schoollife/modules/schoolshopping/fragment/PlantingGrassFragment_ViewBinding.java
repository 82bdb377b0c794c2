/*
 * Butter Knife binding for PlantingGrassFragment: fills rvShopping, refresh and rootView from the
 * inflated view and clears them in unbind. Each lookup throws if the id is missing or holds a
 * different view type.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.SupportEmptyViewRecyclerView;
import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlantingGrassFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings already cleared.
   */
  public PlantingGrassFragment target;

  @UiThread
  public PlantingGrassFragment_ViewBinding(PlantingGrassFragment target, View source) {
    this.target = target;

    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", SupportEmptyViewRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // rootView is looked up through com.quasanix.chat.R, the same class the fragment's @BindView
    // uses, so the two must stay in step.
    target.rootView = Utils.findRequiredViewAsType(source, com.quasanix.chat.R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlantingGrassFragment target = this.target;
    // Unbinding twice throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the fragment does not keep views from a destroyed layout.
    target.rvShopping = null;
    target.refresh = null;
    target.rootView = null;
  }
}

/*
 * Butter Knife binding for PlantingGrassSearchFragment: finds rvShopping and refresh in the
 * inflated view, assigns them, and clears them in unbind. A missing id or wrong view type makes
 * the lookup throw.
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

public class PlantingGrassSearchFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  public PlantingGrassSearchFragment target;

  @UiThread
  public PlantingGrassSearchFragment_ViewBinding(PlantingGrassSearchFragment target,
      View source) {
    this.target = target;

    target.rvShopping = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShopping'", SupportEmptyViewRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlantingGrassSearchFragment target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references once the layout is gone.
    target.rvShopping = null;
    target.refresh = null;
  }
}

/*
 * Looks up SearchOrderActivity's four views and stores them on the target. It attaches no click
 * listeners, because the activity wires the cancel button and editor actions itself in
 * initListeners, so unbind only clears the fields. target is nulled first, so calling unbind a
 * second time throws.
 */
package com.quasanix.md51schoollife.modules.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;
import com.quasanix.common.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds four views. tvCancel's id comes from com.quasanix.chat.R and the rest from this module's
 * R, so the layout must carry both.
 */
public class SearchOrderActivity_ViewBinding implements Unbinder {
  public SearchOrderActivity target;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rvSearchOrder = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rv_search_order, "field 'rvSearchOrder'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // Rejects a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.rvSearchOrder = null;
    target.smartrefresh = null;
  }
}

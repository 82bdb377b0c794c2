/*
 * Binds and releases DutyListActivity's list view. The constructor finds R.id.rv in the source
 * view and assigns it to recyclerView. unbind clears it once and throws IllegalStateException if
 * called again.
 */
package com.quasanix.work.manager.activity.duty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class DutyListActivity_ViewBinding implements Unbinder {
  public DutyListActivity target;

  @UiThread
  public DutyListActivity_ViewBinding(DutyListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Binds ArchitectureDeleteActivity's RecyclerView with id rv from the layout and releases it in
 * unbind. No click listeners are set here, because the activity registers row clicks on its
 * adapter. A second unbind throws IllegalStateException.
 */
package com.quasanix.work.manager.activity.architecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class ArchitectureDeleteActivity_ViewBinding implements Unbinder {
  public ArchitectureDeleteActivity target;

  @UiThread
  public ArchitectureDeleteActivity_ViewBinding(ArchitectureDeleteActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchitectureDeleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Binds the list view from the inflated layout into the delete screen's recyclerView field and
 * clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.quasanix.work.manager.activity.architecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class DeleteChildDepartmentActivity_ViewBinding implements Unbinder {
  public DeleteChildDepartmentActivity target;

  @UiThread
  public DeleteChildDepartmentActivity_ViewBinding(DeleteChildDepartmentActivity target,
      View source) {
    this.target = target;

    // This fails with the quoted field name if the layout lacks rv or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteChildDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * Binds DeleteMembersActivity's recyclerView field to the view with id rv under the given root
 * view. findRequiredViewAsType fails if that view is missing or has another type. unbind clears
 * the field and drops the target.
 */
package com.quasanix.work.manager.activity.architecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class DeleteMembersActivity_ViewBinding implements Unbinder {
  public DeleteMembersActivity target;

  @UiThread
  public DeleteMembersActivity_ViewBinding(DeleteMembersActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteMembersActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

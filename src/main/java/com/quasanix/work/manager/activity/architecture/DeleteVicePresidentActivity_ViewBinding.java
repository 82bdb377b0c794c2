/*
 * Binds DeleteVicePresidentActivity's recyclerView field to the view with id rv under the given
 * root view. findRequiredViewAsType fails if that view is absent or of another type. unbind nulls
 * the field and forgets the target.
 */
package com.quasanix.work.manager.activity.architecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class DeleteVicePresidentActivity_ViewBinding implements Unbinder {
  public DeleteVicePresidentActivity target;

  @UiThread
  public DeleteVicePresidentActivity_ViewBinding(DeleteVicePresidentActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteVicePresidentActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

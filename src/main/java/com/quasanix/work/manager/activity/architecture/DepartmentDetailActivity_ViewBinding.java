/*
 * Binds DepartmentDetailActivity's recyclerView and title fields to the views with ids rv and
 * text_title under the given root view. findRequiredViewAsType fails if either view is missing or
 * has the wrong type. unbind nulls both fields and forgets the target.
 */
package com.quasanix.work.manager.activity.architecture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class DepartmentDetailActivity_ViewBinding implements Unbinder {
  public DepartmentDetailActivity target;

  @UiThread
  public DepartmentDetailActivity_ViewBinding(DepartmentDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentDetailActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both bound fields are cleared, so the activity must not use recyclerView or title after
    // unbinding.
    target.recyclerView = null;
    target.title = null;
  }
}

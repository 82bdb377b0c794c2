/*
 * Binds client_belong_recyclerView into CampusChatChooseCampusActivity's list field and clears it
 * again in unbind, following Butter Knife's generated-binding pattern.
 */
package com.quasanix.chat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

public class CampusChatChooseCampusActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind is detected.
   */
  public CampusChatChooseCampusActivity target;

  @UiThread
  public CampusChatChooseCampusActivity_ViewBinding(CampusChatChooseCampusActivity target,
      View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view is not a RecyclerView.
    target.mClientBelongRecyclerView = Utils.findRequiredViewAsType(source, R.id.client_belong_recyclerView, "field 'mClientBelongRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusChatChooseCampusActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClientBelongRecyclerView = null;
  }
}

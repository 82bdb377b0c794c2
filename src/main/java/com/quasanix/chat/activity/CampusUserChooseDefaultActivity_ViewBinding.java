/*
 * Binds setting_default_recyclerView into CampusUserChooseDefaultActivity's list field and clears
 * it again in unbind, following Butter Knife's generated-binding pattern.
 */
package com.quasanix.chat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

public class CampusUserChooseDefaultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind is detected.
   */
  public CampusUserChooseDefaultActivity target;

  @UiThread
  public CampusUserChooseDefaultActivity_ViewBinding(CampusUserChooseDefaultActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.setting_default_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampusUserChooseDefaultActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

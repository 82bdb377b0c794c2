/*
 * Binds ChooseMemberActivity's search box and list. The constructor finds R.id.et_search and
 * R.id.rv in the source view and assigns them, failing if either view is missing or of another
 * type. unbind clears both fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.quasanix.work.manager.activity.member;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class ChooseMemberActivity_ViewBinding implements Unbinder {
  public ChooseMemberActivity target;

  @UiThread
  public ChooseMemberActivity_ViewBinding(ChooseMemberActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
  }
}

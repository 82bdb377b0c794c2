/*
 * Binds ChooseMemberListActivity's search box and list. The constructor finds R.id.et_search and
 * R.id.rv in the source view and assigns them to etSearch and recyclerView, failing if either is
 * missing or of another type. unbind nulls both fields and the target, and throws
 * IllegalStateException on a second call.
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

public class ChooseMemberListActivity_ViewBinding implements Unbinder {
  public ChooseMemberListActivity target;

  @UiThread
  public ChooseMemberListActivity_ViewBinding(ChooseMemberListActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
  }
}

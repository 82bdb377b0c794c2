/*
 * Assigns the view with id rv from a root view to SchoolTeamMemberFragment's recyclerView, failing
 * if it is missing or not a RecyclerView. unbind sets the field back to null and throws
 * IllegalStateException on a second call because target is already null.
 */
package com.quasanix.md51schoollife.modules.mine.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;

public class SchoolTeamMemberFragment_ViewBinding implements Unbinder {
  public SchoolTeamMemberFragment target;

  @UiThread
  public SchoolTeamMemberFragment_ViewBinding(SchoolTeamMemberFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolTeamMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

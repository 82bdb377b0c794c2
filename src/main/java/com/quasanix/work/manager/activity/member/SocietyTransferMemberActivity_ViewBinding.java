/*
 * Finds the search box and the member list in the inflated layout and stores them in
 * SocietyTransferMemberActivity's fields; unbind nulls them. unbind may be called only once.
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

public class SocietyTransferMemberActivity_ViewBinding implements Unbinder {
  public SocietyTransferMemberActivity target;

  @UiThread
  public SocietyTransferMemberActivity_ViewBinding(SocietyTransferMemberActivity target,
      View source) {
    this.target = target;

    // Both ids must exist in the layout with the expected types, or the lookup throws and names
    // the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietyTransferMemberActivity target = this.target;
    // A repeated unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
  }
}

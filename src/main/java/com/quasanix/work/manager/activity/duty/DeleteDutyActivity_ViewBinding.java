/*
 * Binds DeleteDutyActivity's recyclerView to the R.id.rv view found in source and sets it back to
 * null on unbind; findRequiredViewAsType fails when that view is missing or is not a RecyclerView.
 */
package com.quasanix.work.manager.activity.duty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class DeleteDutyActivity_ViewBinding implements Unbinder {

    public DeleteDutyActivity target;

    @UiThread
    public DeleteDutyActivity_ViewBinding(DeleteDutyActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteDutyActivity target = this.target;
        // The first unbind clears target, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

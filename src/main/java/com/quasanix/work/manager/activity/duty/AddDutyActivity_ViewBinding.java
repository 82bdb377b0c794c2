/*
 * Binds AddDutyActivity's etDutyName to R.id.et_duty_name and recyclerView to R.id.rv inside the
 * source view, and sets both back to null on unbind. findRequiredViewAsType fails when either view
 * is absent or has a different type, so the source view must contain both ids.
 */
package com.quasanix.work.manager.activity.duty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class AddDutyActivity_ViewBinding implements Unbinder {

    public AddDutyActivity target;

    @UiThread
    public AddDutyActivity_ViewBinding(AddDutyActivity target, View source) {
        this.target = target;

        target.etDutyName = Utils.findRequiredViewAsType(source, R.id.et_duty_name, "field 'etDutyName'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDutyActivity target = this.target;
        // The first unbind clears target, so any later call throws rather than touching a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDutyName = null;
        target.recyclerView = null;
    }
}

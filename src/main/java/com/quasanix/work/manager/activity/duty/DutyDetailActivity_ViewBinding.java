/*
 * Binds DutyDetailActivity's recyclerView to R.id.rv and title to R.id.text_title inside the
 * source view, and sets both back to null on unbind. findRequiredViewAsType fails when either view
 * is absent or has the wrong type, so both ids must exist in the bound view.
 */
package com.quasanix.work.manager.activity.duty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class DutyDetailActivity_ViewBinding implements Unbinder {

    public DutyDetailActivity target;

    @UiThread
    public DutyDetailActivity_ViewBinding(DutyDetailActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DutyDetailActivity target = this.target;
        // target is cleared by the first unbind, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.title = null;
    }
}

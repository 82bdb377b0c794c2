/*
 * Binds SocietyArchitectureActivity's recyclerView to the R.id.rv view inside the given source
 * view and sets it back to null on unbind. findRequiredViewAsType fails if that view is missing or
 * is not a RecyclerView.
 */
package com.quasanix.work.manager.activity.architecture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class SocietyArchitectureActivity_ViewBinding implements Unbinder {

    public SocietyArchitectureActivity target;

    @UiThread
    public SocietyArchitectureActivity_ViewBinding(SocietyArchitectureActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocietyArchitectureActivity target = this.target;
        // target is cleared by the first unbind, so a second call throws instead of acting on the
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

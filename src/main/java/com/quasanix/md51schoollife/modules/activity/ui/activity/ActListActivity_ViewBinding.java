/*
 * Binds the list activity's RecyclerView and SmartRefreshLayout from the inflated source view into
 * its fields, and unbind nulls them again.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActListActivity_ViewBinding implements Unbinder {
    public ActListActivity target;

    @UiThread
    public ActListActivity_ViewBinding(ActListActivity target, View source) {
        this.target = target;

        // Both ids come from the imagepicker module's R class imported above, and each lookup
        // throws if the view is missing or of another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActListActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.smartrefresh = null;
    }
}

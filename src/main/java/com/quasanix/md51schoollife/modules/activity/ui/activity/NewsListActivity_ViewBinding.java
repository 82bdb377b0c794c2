/*
 * Binds NewsListActivity's recycler view, empty-content stub and refresh layout, found by id under
 * source, into the activity's fields, and clears them on unbind. No click listeners are attached.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsListActivity_ViewBinding implements Unbinder {
    public NewsListActivity target;

    @UiThread
    public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has a different view type, and names the
        // field from the quoted text.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.newsRecycleView, "field 'mRecyclerView'", RecyclerView.class);
        target.noContentView = Utils.findRequiredViewAsType(source, R.id.noContentView, "field 'noContentView'", ViewStub.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of running again.
        NewsListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.noContentView = null;
        target.refreshLayout = null;
    }
}

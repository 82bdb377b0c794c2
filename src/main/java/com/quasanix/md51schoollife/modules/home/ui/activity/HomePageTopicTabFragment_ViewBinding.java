/*
 * Binds the fragment's recycler view, empty layout and refresh layout from a root view, and clears
 * them again on unbind. The constructor fills the three fields of the target, and unbind nulls
 * them along with its own reference, so unbind may be called only once.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageTopicTabFragment_ViewBinding implements Unbinder {
    public HomePageTopicTabFragment target;

    @UiThread
    public HomePageTopicTabFragment_ViewBinding(HomePageTopicTabFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type; the quoted field name
        // goes into that message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class) ;
        target.llEmpty =  Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.llEmpty, "field 'llEmpty'", LinearLayout.class); ;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    public void unbind() {
        HomePageTopicTabFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRecyclerView = null;
            target.llEmpty = null;
            target.refreshLayout = null;
        }
    }

}

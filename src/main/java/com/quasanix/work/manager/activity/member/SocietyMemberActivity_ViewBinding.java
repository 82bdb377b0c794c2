/*
 * Attaches SocietyMemberActivity's five view fields to the views of an inflated layout and clears
 * them again in unbind. Each lookup fails with an error naming the field if its id is missing or
 * its view has another type. unbind may be called only once; it nulls the stored activity first,
 * so a second call throws.
 */
package com.quasanix.work.manager.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SocietyMemberActivity_ViewBinding implements Unbinder {

    public SocietyMemberActivity activity;

    @UiThread
    public SocietyMemberActivity_ViewBinding(SocietyMemberActivity activity, View view) {
        this.activity = activity;
        activity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search,
                "field 'etSearch'", EditText.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv,
                "field 'recyclerView'", RecyclerView.class);
        activity.title = Utils.findRequiredViewAsType(view, R.id.text_title,
                "field 'title'", TextView.class);
        activity.dynamicEmptyView = Utils.findRequiredViewAsType(view, R.id.dynamicEmptyView,
                "field 'dynamicEmptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SocietyMemberActivity target = activity;
        // A null activity means a previous unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        // Drops the activity's references to the views so none is used after unbinding.
        target.etSearch = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.title = null;
        target.dynamicEmptyView = null;
    }
}

package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for MySocietyActivity. It assigns the activity's fields directly, so they
 * must stay non-private.
 */
public class MySocietyActivity_ViewBinding implements Unbinder {
    public MySocietyActivity target;

    @UiThread
    public MySocietyActivity_ViewBinding(MySocietyActivity target, View source) {
        this.target = target;

        // The first two ids come from com.lzy.imagepicker.R and the rest from the app's R. A
        // missing id makes findRequiredViewAsType throw.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noSocietyView = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.noSocietyView, "field 'noSocietyView'", RelativeLayout.class);
        target.mEmptyHintText = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_empty_hint_text, "field 'mEmptyHintText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySocietyActivity target = this.target;
        // target is cleared first, so calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once unbound, these views are null and must not be used.
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.noSocietyView = null;
        target.mEmptyHintText = null;
    }
}

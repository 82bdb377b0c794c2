/*
 * Binds the four view fields of MyAttentionActivity to views found under a root view, and clears
 * them again. The constructor looks up each id and casts the view to the field's type; if a view
 * is missing or has the wrong type, it fails with the quoted field name. unbind sets those fields
 * to null and drops the target, so the activity's views are not held after teardown.
 */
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

public class MyAttentionActivity_ViewBinding implements Unbinder {
    public MyAttentionActivity target;

    @UiThread
    public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noSocietyView = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.noSocietyView, "field 'noSocietyView'", RelativeLayout.class);
        target.mEmptyHintText = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_empty_hint_text, "field 'mEmptyHintText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAttentionActivity target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.noSocietyView = null;
        target.mEmptyHintText = null;
    }
}

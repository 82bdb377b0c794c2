/*
 * Connects AddressBookBySearchActivity's public fields to views in its layout and makes the search
 * field clickable, then reverses this in unbind. Each lookup requires its id to exist in source,
 * so a missing view makes construction fail. The search field is kept in view2 so unbind can
 * detach its listener. unbind works once per binding, and a second call throws.
 */
package com.quasanix.chat.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.AddressBookSearchClickListener;

/**
 * 搜索通讯录界面
 */

public class AddressBookBySearchActivity_ViewBinding implements Unbinder {
    public AddressBookBySearchActivity target;

    /**
     * Search field, kept only so unbind can clear its click listener.
     */
    public View view2;

    @UiThread
    public AddressBookBySearchActivity_ViewBinding(final AddressBookBySearchActivity target, View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noContentView = Utils.findRequiredViewAsType(source, R.id.noContentView, "field 'noContentView'", ViewStub.class);
        // tvSearch is looked up once and serves both as the field and as the click target.
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        view2 = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new AddressBookSearchClickListener(this, target));
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddressBookBySearchActivity target = this.target;
        // Clearing target first makes a repeated unbind throw rather than write nulls into a
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.rightText = null;
        target.rightIcon = null;
        target.toolbar = null;
        target.toolbarLine = null;
        target.recyclerView = null;
        target.noContentView = null;
        target.tvSearch = null;
        target.smartrefresh = null;

        // Detaches the listener that was built with the activity, so the view no longer references
        // it.
        view2.setOnClickListener(null);
        view2 = null;
    }
}

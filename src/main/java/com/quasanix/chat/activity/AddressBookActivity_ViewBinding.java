/*
 * Connects AddressBookActivity's public fields to views in its layout and wires the two invite
 * buttons to click listeners, then undoes all of it in unbind. The constructor looks up each id in
 * source and writes the view into the target, so an id missing from the layout makes construction
 * fail. The two clickable views are also kept in view2 and view3 so unbind can detach their
 * listeners later. unbind may run only once per binding, because a second call throws.
 */
package com.quasanix.chat.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

import unnamed.AddressBookClickListener;
import unnamed.AddressBookWxInviteClickListener;

/**
 * 通讯录界面
 */

public class AddressBookActivity_ViewBinding implements Unbinder {
    public AddressBookActivity target;
    
    /**
     * Wx invite button, kept only so unbind can remove its click listener.
     */
    public View view2;
    
    /**
     * QQ invite button, kept for the same reason.
     */
    public View view3;
    
    @UiThread
    public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
        this.target = target;
        
        // Reused temporary for the two views that need both a field and a listener.
        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.noContentView = Utils.findRequiredViewAsType(source, R.id.noContentView, "field 'noContentView'", ViewStub.class);
        target.badNetworkView = Utils.findRequiredViewAsType(source, R.id.badNetworkView, "field 'badNetworkView'", ViewStub.class);
        target.loadErrorView = Utils.findRequiredViewAsType(source, R.id.loadErrorView, "field 'loadErrorView'", ViewStub.class);
        target.leftView = Utils.findRequiredView(source, R.id.leftView, "field 'leftView'");
        target.tipsView = Utils.findRequiredViewAsType(source, R.id.tipsView, "field 'tipsView'", TextView.class);
        target.rightView = Utils.findRequiredView(source, R.id.rightView, "field 'rightView'");
        target.otherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'otherLl'", RelativeLayout.class);
        // The description names both the field and onViewClicked, so a failed lookup reports both
        // uses of the view.
        view = Utils.findRequiredView(source, R.id.ivWxInvite, "field 'ivWxInvite' and method 'onViewClicked'");
        target.ivWxInvite = Utils.castView(view, R.id.ivWxInvite, "field 'ivWxInvite'", ImageView.class);
        view2 = view;
        // The listener receives both this binding and the activity; each of the two buttons gets
        // its own listener class.
        view.setOnClickListener(new AddressBookWxInviteClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivQQInvite, "field 'ivQQInvite' and method 'onViewClicked'");
        target.ivQQInvite = Utils.castView(view, R.id.ivQQInvite, "field 'ivQQInvite'", ImageView.class);
        view3 = view;
        view.setOnClickListener(new AddressBookClickListener(this, target));
        target.rlInviteLayout = Utils.findRequiredViewAsType(source, R.id.rlInviteLayout, "field 'rlInviteLayout'", RelativeLayout.class);
    }
    
    @CallSuper
    @Override
    public void unbind() {
        AddressBookActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind fail at once instead of
        // touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.textTitle = null;
        target.rightText = null;
        target.rightIcon = null;
        target.toolbar = null;
        target.toolbarLine = null;
        target.recyclerView = null;
        target.noContentView = null;
        target.badNetworkView = null;
        target.loadErrorView = null;
        target.leftView = null;
        target.tipsView = null;
        target.rightView = null;
        target.otherLl = null;
        target.ivWxInvite = null;
        target.ivQQInvite = null;
        target.rlInviteLayout = null;
        
        // Removing the listeners stops the views from referencing listener objects that were built
        // with the activity.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}

/*
 * Wires click listeners onto four views of a CompleteInfoFirstFragment's layout and removes them
 * again on unbind. The constructor looks up each required view in the source hierarchy, keeps it
 * in a field, and attaches a listener built from this binding and the target. unbind may run only
 * once, after the constructor, and undoes each of those steps.
 */
package com.quasanix.md51schoollife.modules.login.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.FirstOptionOneClickListener;
import unnamed.FirstOptionTwoClickListener;
import unnamed.ManLayoutClickListener;
import unnamed.WomenLayoutClickListener;

public final class CompleteInfoFirstFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    public CompleteInfoFirstFragment target;

    public View manLayoutView;
    public View womenLayoutView;
    public View firstOptionOneView;
    public View firstOptionTwoView;

    @UiThread
    public CompleteInfoFirstFragment_ViewBinding(final CompleteInfoFirstFragment target, View source) {
        this.target = target;

        View view;
        //男
        view = Utils.findRequiredView(source, R.id.ll_man_layout, "method 'onViewClicked'");
        manLayoutView = view;
        view.setOnClickListener(new ManLayoutClickListener(this, target));

        //女
        view = Utils.findRequiredView(source, R.id.ll_women_layout, "method 'onViewClicked'");
        womenLayoutView = view;
        view.setOnClickListener(new WomenLayoutClickListener(this, target));

        // The view is looked up by numeric id. findRequiredView throws when the view is absent,
        // and its error names the bound method, so a layout without this view stops construction
        // before the later listeners are set.
        view = Utils.findRequiredView(source, 2131363880, "method 'onViewClicked'");
        firstOptionOneView = view;
        view.setOnClickListener(new FirstOptionOneClickListener(this, target));

        view = Utils.findRequiredView(source, 2131363924, "method 'onViewClicked'");
        firstOptionTwoView = view;
        view.setOnClickListener(new FirstOptionTwoClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind call fails this check and throws instead of
        // reaching the view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        manLayoutView.setOnClickListener(null);
        manLayoutView = null;

        womenLayoutView.setOnClickListener(null);
        womenLayoutView = null;

        firstOptionOneView.setOnClickListener(null);
        firstOptionOneView = null;

        firstOptionTwoView.setOnClickListener(null);
        firstOptionTwoView = null;
    }
}

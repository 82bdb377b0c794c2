/*
 * Binds the views of EditResumeActivity. The constructor finds each required view in source, casts
 * it and stores it in the activity's fields, and it keeps the two date views so it can attach and
 * later remove their click listeners. unbind clears every field it set, and it may run only once.
 */
package com.quasanix.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.EditResumeClickListener;
import unnamed.EditResumeEndTimeClickListener;

public class EditResumeActivity_ViewBinding implements Unbinder {
    public EditResumeActivity target;
    public View startTimeView;
    public View endTimeView;

    @UiThread
    public EditResumeActivity_ViewBinding(final EditResumeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // in that error.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
        // Clicks on the start date view are routed through a listener that holds both this binding
        // and the activity.
        view.setOnClickListener(new EditResumeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new EditResumeEndTimeClickListener(this, target));
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
        target.rl_pics = Utils.findRequiredViewAsType(source, R.id.rl_pics, "field 'rl_pics'", RecyclerView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditResumeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the bindings
        // again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartTime = null;
        target.tvEndTime = null;
        target.etContent = null;
        target.rootView = null;
        target.rl_pics = null;
        target.rightText = null;

        // The listeners are detached so the views no longer reference the binding or the activity
        // once it is released.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
    }
}

/*
 * Connects the education-editing screen's layout to an EditEducationActivity. The constructor
 * looks up six views into the activity's fields and attaches separate click listener objects to
 * the start time, end time and level views and the level icon. It keeps references to those four
 * views so unbind() can remove the listeners after nulling the activity's fields; unbind() may run
 * only once.
 */
package com.quasanix.work.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.EditEducationClickListener;
import unnamed.EditEducationEndTimeClickListener;
import unnamed.EducationClickListener;
import unnamed.EditEducationPickerClickListener;

public class EditEducationActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, and that null is how a repeated unbind()
     * is detected.
     */
    public EditEducationActivity target;

    /**
     * Each of these four views is kept only so unbind() can clear its listener.
     */
    public View tvStartTimeView;

    public View tvEndTimeView;

    public View tvEducationView;

    public View ivEducationView;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here with the quoted
     * description.
     */
    @UiThread
    public EditEducationActivity_ViewBinding(final EditEducationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view;
        // All four clickable views are declared for onViewClicked, but each receives its own
        // listener class.
        view.setOnClickListener(new EditEducationClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new EditEducationEndTimeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
        target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
        tvEducationView = view;
        view.setOnClickListener(new EducationClickListener(this, target));

        // School, right-hand text and root view are bound as fields only and get no listener from
        // this class.
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
        
        // The level icon has no activity field, so this binding holds its only reference for
        // unbind().
        view = Utils.findRequiredView(source, R.id.iv_education, "method 'onViewClicked'");
        ivEducationView = view;
        view.setOnClickListener(new EditEducationPickerClickListener(this, target));
    }

    /**
     * The target is read into a local and cleared before its fields are nulled and the four
     * listeners detached.
     */
    @Override
    @CallSuper
    public void unbind() {
        EditEducationActivity target = this.target;
        // Calling unbind() again finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvEducation = null;
        target.tvSchool = null;
        target.rightText = null;
        target.rootView = null;

        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvEducationView.setOnClickListener(null);
        tvEducationView = null;
        ivEducationView.setOnClickListener(null);
        ivEducationView = null;
    }
}

/*
 * Binds ApplyActActivity's views. The constructor looks up each id under source, stores the view
 * in the activity's matching field, and hooks click listeners onto the time row and the mobile
 * icon. unbind reverses all of this.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.ApplyActClickListener;
import unnamed.ApplyActMobileClickListener;

/**
 * description：报名界面ViewBinding
 */
public class ApplyActActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null.
     */
    public ApplyActActivity target;

    /**
     * These views are kept so unbind can detach their click listeners.
     */
    public View llTimeView;
    public View ivMobileView;

    @UiThread
    public ApplyActActivity_ViewBinding(ApplyActActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has another view type, and names
        // the field from the quoted text.
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // One lookup serves both the llTime field and the click listener; the description text
        // ties this row to onViewClicked.
        View llTimeView = Utils.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(llTimeView, R.id.llTime, "field 'llTime'", LinearLayout.class);
        this.llTimeView = llTimeView;
        llTimeView.setOnClickListener(new ApplyActClickListener(this,target));
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
        // The mobile icon gets only a click listener; it has no field in the activity.
        View ivMobileView = Utils.findRequiredView(source, R.id.iv_mobile, "method 'onViewClickedMobile'");
        this.ivMobileView = ivMobileView;
        ivMobileView.setOnClickListener(new ApplyActMobileClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared first, so a second unbind call hits the exception instead of running
        // again.
        ApplyActActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edName = null;
        target.etMobile = null;
        target.tvTime = null;
        target.llTime = null;
        target.rootView = null;

        // Removing the listeners drops their references to this binding and to the activity.
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        ivMobileView.setOnClickListener(null);
        ivMobileView = null;
    }
}

/*
 * Binds OrgApplyActActivity's views. The constructor finds each id under source, stores the view
 * in the activity's matching field, and hooks click listeners onto the time and school rows.
 * unbind nulls every field and detaches both listeners. Lookups throw if an id is missing or has
 * another view type, so the layout must contain all of them.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.OrgApplyClickListener;
import unnamed.OrgApplySchoolClickListener;

/**
 * description：机构活动报名
 */
public class OrgApplyActActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null.
     */
    public OrgApplyActActivity target;

    /**
     * These row views are kept so unbind can detach their listeners.
     */
    public View llTimeView;
    public View llSchoolView;

    @UiThread
    public OrgApplyActActivity_ViewBinding(OrgApplyActActivity target, View source) {
        this.target = target;

        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // findRequiredView followed by castView lets one lookup serve both the field and the click
        // listener.
        View llTimeView = Utils.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(llTimeView, R.id.llTime, "field 'llTime'", LinearLayout.class);
        this.llTimeView = llTimeView;
        // The listener receives this binding and the activity; the description text ties the row
        // to onViewClicked.
        llTimeView.setOnClickListener(new OrgApplyClickListener(this,target));
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
        target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
        target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        // The mobile icon is bound only as a field here; no listener is attached to it.
        target.ivMobile = Utils.findRequiredViewAsType(source, R.id.iv_mobile, "field 'ivMobile'", ImageView.class);
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
        View llSchoolView = Utils.findRequiredView(source, R.id.llSchool, "field 'llSchool' and method 'onViewClicked'");
        target.llSchool = Utils.castView(llSchoolView, R.id.llSchool, "field 'llSchool'", LinearLayout.class);
        this.llSchoolView = llSchoolView;
        // Both rows name onViewClicked, whose switch tells them apart by view id.
        llSchoolView.setOnClickListener(new OrgApplySchoolClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running again.
        OrgApplyActActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edName = null;
        target.etMobile = null;
        target.tvTime = null;
        target.llTime = null;
        target.rootView = null;
        target.rbMan = null;
        target.rbWoman = null;
        target.rg = null;
        target.ivMobile = null;
        target.etSchool = null;
        target.llSchool = null;

        // Detaching the listeners drops the views' references to them, and through them to the
        // activity.
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        llSchoolView.setOnClickListener(null);
        llSchoolView = null;
    }
}

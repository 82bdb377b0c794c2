/*
 * Connects MemberSettingActivity's view fields and click handling to an inflated layout and later
 * disconnects them. The constructor looks up four views by id and stores them on the activity. It
 * then finds the three clickable rows and attaches a listener to each, keeping the rows so unbind
 * can detach them. unbind may run only once: it clears the activity's view fields and removes the
 * listeners, and a second call throws.
 */
package com.quasanix.work.manager.activity.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.MemberSettingClickListener;
import unnamed.MemberSettingDepartmentClickListener;
import unnamed.MemberSettingStateClickListener;

public class MemberSettingActivity_ViewBinding implements Unbinder {
    public MemberSettingActivity activity;
    public View positionStateView;
    public View departmentView;
    public View memberStateView;

    @UiThread
    public MemberSettingActivity_ViewBinding(MemberSettingActivity activity, View view) {
        this.activity = activity;
        // The lookup fails if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        activity.etName = Utils.findRequiredViewAsType(view, R.id.et_name, "field 'etName'", EditText.class);
        activity.tvDuty = Utils.findRequiredViewAsType(view, R.id.tv_duty, "field 'tvDuty'", TextView.class);
        activity.tvDepartment = Utils.findRequiredViewAsType(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        activity.tvMemberState = Utils.findRequiredViewAsType(view, R.id.tv_member_state, "field 'tvMemberState'", TextView.class);
        // The row views are stored in fields so that unbind can remove their listeners later.
        positionStateView = Utils.findRequiredView(view, R.id.ll_position_state, "method 'onViewClicked'");
        positionStateView.setOnClickListener(new MemberSettingClickListener(this, activity));
        departmentView = Utils.findRequiredView(view, R.id.ll_department, "method 'onViewClicked'");
        departmentView.setOnClickListener(new MemberSettingDepartmentClickListener(this, activity));
        memberStateView = Utils.findRequiredView(view, R.id.ll_member_state, "method 'onViewClicked'");
        memberStateView.setOnClickListener(new MemberSettingStateClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberSettingActivity target = activity;
        // The first unbind sets activity to null, which is how a repeated call is detected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            activity = null;
            target.etName = null;
            target.tvDuty = null;
            target.tvDepartment = null;
            target.tvMemberState = null;
            positionStateView.setOnClickListener(null);
            positionStateView = null;
            departmentView.setOnClickListener(null);
            departmentView = null;
            memberStateView.setOnClickListener(null);
            memberStateView = null;
        }
    }
}

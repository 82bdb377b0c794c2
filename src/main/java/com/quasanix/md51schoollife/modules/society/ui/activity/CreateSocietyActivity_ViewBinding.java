/*
 * Connects CreateSocietyActivity's fields to views in its layout and attaches click listeners to
 * twelve of them: the logo, established, society type, college select, submit, level, start time,
 * end time, education, birthplace, village and superior views. The constructor is marked to run on
 * the UI thread, and each clickable view is stored in a field of its own so unbind can detach its
 * listener after the activity's fields are nulled. Every lookup is required, so a layout that
 * lacks one of these ids or gives it another type fails when the binding is constructed. unbind
 * may run once; a second call throws.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.R;

import unnamed.CreateSocietyActivityClickListener;
import unnamed.CreateSocietyLevelClickListener;
import unnamed.CreateSocietyEndTimeClickListener;
import unnamed.CreateSocietyEducationClickListener;
import unnamed.CreateSocietyCollegeClickListener;
import unnamed.CreateSocietyBirthplaceClickListener;
import unnamed.CreateSocietyVillageClickListener;
import unnamed.CreateSocietySuperiorClickListener;
import unnamed.CreateSocietyLogoClickListener;
import unnamed.CreateSocietyEstablishedClickListener;
import unnamed.CreateSocietyTypeClickListener;
import unnamed.CreateSocietySubmitClickListener;

/**
  * ================================================
  * Description : 创建组织
  * ================================================
 */
public class CreateSocietyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind clears it, and that is how a repeated call is detected.
     */
    public CreateSocietyActivity target;

    /**
     * Views that carry click listeners, saved so unbind can remove the listeners without going
     * through the activity's fields.
     */
    public View logoView;
    public View establishedView;
    public View societyTypeView;
    public View collegeSelectView;
    public View createSocietyView;
    public View levelView;
    public View startTimeView;
    public View endTimeView;
    public View educationView;
    public View birthplaceView;
    public View villageView;
    public View superiorView;

    @UiThread
    public CreateSocietyActivity_ViewBinding(CreateSocietyActivity target, View source) {
        this.target = target;

        // Toolbar views are bound without listeners; toolbarLine is taken as a plain View.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
        View view;
        // Each clickable view follows the same four steps: find it as a View, cast it into the
        // activity's field, keep it in this binding and attach its own listener, which receives
        // both this binding and the activity.
        view = Utils.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onViewClicked'");
        target.ivLogo = Utils.castView(view, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        logoView = view;
        view.setOnClickListener(new CreateSocietyLogoClickListener(this,target));
        // Bound as an EditText here, whereas the approve screen binds the same id as a TextView.
        target.edSocietName = Utils.findRequiredViewAsType(source, R.id.edSocietName, "field 'edSocietName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.llEstablished, "field 'llEstablished' and method 'onViewClicked'");
        target.llEstablished = Utils.castView(view, R.id.llEstablished, "field 'llEstablished'", LinearLayout.class);
        establishedView = view;
        view.setOnClickListener(new CreateSocietyEstablishedClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.llSocietyType, "field 'llSocietyType' and method 'onViewClicked'");
        target.llSocietyType = Utils.castView(view, R.id.llSocietyType, "field 'llSocietyType'", LinearLayout.class);
        societyTypeView = view;
        view.setOnClickListener(new CreateSocietyTypeClickListener(this,target));
        target.edApplicantName = Utils.findRequiredViewAsType(source, R.id.edApplicantName, "field 'edApplicantName'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        // tvCollegeSelect and tvCollegeSelectKey get no listeners; clicks are handled on
        // llCollegeSelect instead.
        target.tvCollegeSelect = Utils.findRequiredViewAsType(source, R.id.tvCollegeSelect, "field 'tvCollegeSelect'", TextView.class);
        target.tvCollegeSelectKey = Utils.findRequiredViewAsType(source, R.id.tvCollegeSelectKey, "field 'tvCollegeSelectKey'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llCollegeSelect, "field 'llCollegeSelect' and method 'onViewClicked'");
        target.llCollegeSelect = Utils.castView(view, R.id.llCollegeSelect, "field 'llCollegeSelect'", LinearLayout.class);
        collegeSelectView = view;
        view.setOnClickListener(new CreateSocietyCollegeClickListener(this,target));
        // llAddOrganization is bound without a listener.
        target.llAddOrganization = Utils.findRequiredViewAsType(source, R.id.llAddOrganization, "field 'llAddOrganization'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvCreateSociety, "field 'tvCreateSociety' and method 'onViewClicked'");
        target.tvCreateSociety = Utils.castView(view, R.id.tvCreateSociety, "field 'tvCreateSociety'", TextView.class);
        createSocietyView = view;
        view.setOnClickListener(new CreateSocietySubmitClickListener(this,target));
        target.tvTipsInfo = Utils.findRequiredViewAsType(source, R.id.tvTipsInfo, "field 'tvTipsInfo'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.llrootView = Utils.findRequiredViewAsType(source, R.id.llrootView, "field 'llrootView'", RelativeLayout.class);
        // Text views such as tvLevel are bound plainly; their matching rows such as llLevel are
        // the ones that receive clicks.
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llLevel, "field 'llLevel' and method 'onViewClicked'");
        target.llLevel = Utils.castView(view, R.id.llLevel, "field 'llLevel'", LinearLayout.class);
        levelView = view;
        view.setOnClickListener(new CreateSocietyLevelClickListener(this,target));
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llStartTime, "field 'llStartTime' and method 'onViewClicked'");
        target.llStartTime = Utils.castView(view, R.id.llStartTime, "field 'llStartTime'", LinearLayout.class);
        startTimeView = view;
        // The start time row is wired to CreateSocietyActivityClickListener, while the end time
        // row below uses CreateSocietyEndTimeClickListener.
        view.setOnClickListener(new CreateSocietyActivityClickListener(this,target));
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llEndTime, "field 'llEndTime' and method 'onViewClicked'");
        target.llEndTime = Utils.castView(view, R.id.llEndTime, "field 'llEndTime'", LinearLayout.class);
        endTimeView = view;
        view.setOnClickListener(new CreateSocietyEndTimeClickListener(this,target));
        // tvBirthplace, tvVillage, tvEducation and tvSocietyType have no listeners; clicks go to
        // the llBirthplace, llVillage, llEducation and llSocietyType rows.
        target.tvBirthplace = Utils.findRequiredViewAsType(source, R.id.tvBirthplace, "field 'tvBirthplace'", TextView.class);
        target.tvVillage = Utils.findRequiredViewAsType(source, R.id.tvVillage, "field 'tvVillage'", TextView.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
        target.tvSocietyType = Utils.findRequiredViewAsType(source, R.id.tvSocietyType, "field 'tvSocietyType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llEducation, "field 'llEducation' and method 'onViewClicked'");
        target.llEducation = Utils.castView(view, R.id.llEducation, "field 'llEducation'", LinearLayout.class);
        educationView = view;
        view.setOnClickListener(new CreateSocietyEducationClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.llBirthplace, "field 'llBirthplace' and method 'onViewClicked'");
        target.llBirthplace = Utils.castView(view, R.id.llBirthplace, "field 'llBirthplace'", LinearLayout.class);
        birthplaceView = view;
        view.setOnClickListener(new CreateSocietyBirthplaceClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.llVillage, "field 'llVillage' and method 'onViewClicked'");
        target.llVillage = Utils.castView(view, R.id.llVillage, "field 'llVillage'", LinearLayout.class);
        villageView = view;
        view.setOnClickListener(new CreateSocietyVillageClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.llSuperior, "field 'llSuperior' and method 'onViewClicked'");
        target.llSuperior = Utils.castView(view, R.id.llSuperior, "field 'llSuperior'", LinearLayout.class);
        superiorView = view;
        view.setOnClickListener(new CreateSocietySuperiorClickListener(this,target));
        // tbOrg is a TagFlowLayout from the common widget package, bound last and without a
        // listener.
        target.tbOrg = Utils.findRequiredViewAsType(source, R.id.tbOrg, "field 'tbOrg'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateSocietyActivity target = this.target;
        // target is nulled before any field, so if a later line throws, the binding still counts
        // as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field of the activity is reset to null so the activity no longer holds on to
        // the views after unbinding.
        target.textTitle = null;
        target.rightText = null;
        target.rightIcon = null;
        target.toolbar = null;
        target.toolbarLine = null;
        target.ivLogo = null;
        target.edSocietName = null;
        target.llEstablished = null;
        target.llSocietyType = null;
        target.edApplicantName = null;
        target.edPhone = null;
        target.tvCollegeSelect = null;
        target.tvCollegeSelectKey = null;
        target.llCollegeSelect = null;
        target.llAddOrganization = null;
        target.tvCreateSociety = null;
        target.tvTipsInfo = null;
        target.tvTime = null;
        target.llrootView = null;
        target.tvLevel = null;
        target.llLevel = null;
        target.tvStartTime = null;
        target.llStartTime = null;
        target.tvEndTime = null;
        target.llEndTime = null;
        target.tvBirthplace = null;
        target.tvVillage = null;
        target.tvEducation = null;
        target.tvSocietyType = null;
        target.llEducation = null;
        target.llBirthplace = null;
        target.llVillage = null;
        target.llSuperior = null;
        target.tbOrg = null;

        // Listeners are detached through the saved views, since the activity's fields were nulled
        // above; each saved view is then dropped as well.
        logoView.setOnClickListener(null);
        logoView = null;
        establishedView.setOnClickListener(null);
        establishedView = null;
        societyTypeView.setOnClickListener(null);
        societyTypeView = null;
        collegeSelectView.setOnClickListener(null);
        collegeSelectView = null;
        createSocietyView.setOnClickListener(null);
        createSocietyView = null;
        levelView.setOnClickListener(null);
        levelView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        birthplaceView.setOnClickListener(null);
        birthplaceView = null;
        villageView.setOnClickListener(null);
        villageView = null;
        superiorView.setOnClickListener(null);
        superiorView = null;
    }
}

/*
 * Butter Knife view binding for ApproveSocietyActivity: the constructor looks up each required
 * view in the source hierarchy, casts it and assigns it to the activity's public fields, then
 * wires the create button's click listener. unbind reverses this by nulling those fields and
 * detaching that listener. The findRequired helpers throw when an id is missing or has the wrong
 * type, so the layout and the fields must stay in step.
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

import com.quasanix.md51schoollife.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ApproveSocietyClickListener;

public class ApproveSocietyActivity_ViewBinding implements Unbinder {
  public ApproveSocietyActivity target;

  /**
   * Kept apart from target.tvCreateSociety so unbind can still detach the listener after the
   * activity's field has been nulled.
   */
  public View createSocietyView;

  @UiThread
  public ApproveSocietyActivity_ViewBinding(ApproveSocietyActivity target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // toolbarLine and llCollegediver are plain View fields, so they are found without a typed
    // cast.
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.ivCirLogo = Utils.findRequiredViewAsType(source, R.id.ivCirLogo, "field 'ivCirLogo'", CircleImageView.class);
    target.edSocietName = Utils.findRequiredViewAsType(source, R.id.edSocietName, "field 'edSocietName'", TextView.class);
    target.llEstablished = Utils.findRequiredViewAsType(source, R.id.llEstablished, "field 'llEstablished'", LinearLayout.class);
    target.llSocietyType = Utils.findRequiredViewAsType(source, R.id.llSocietyType, "field 'llSocietyType'", LinearLayout.class);
    target.edApplicantName = Utils.findRequiredViewAsType(source, R.id.edApplicantName, "field 'edApplicantName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);

    target.tvCollegeSelect = Utils.findRequiredViewAsType(source, R.id.tvCollegeSelect, "field 'tvCollegeSelect'", TextView.class);
    target.llCollegeSelect = Utils.findRequiredViewAsType(source, R.id.llCollegeSelect, "field 'llCollegeSelect'", LinearLayout.class);
    target.llCollegediver = Utils.findRequiredView(source, R.id.llCollegediver, "field 'llCollegediver'");
    View view;
    // The button is found once as a plain View, cast into the activity's field and kept here for
    // unbinding; its listener receives both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.tvCreateSociety, "field 'tvCreateSociety' and method 'onViewClicked'");
    target.tvCreateSociety = Utils.castView(view, R.id.tvCreateSociety, "field 'tvCreateSociety'", TextView.class);
    createSocietyView = view;
    view.setOnClickListener(new ApproveSocietyClickListener(this,target));
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llrootView = Utils.findRequiredViewAsType(source, R.id.llrootView, "field 'llrootView'", RelativeLayout.class);
    target.tvSocietyType = Utils.findRequiredViewAsType(source, R.id.tvSocietyType, "field 'tvSocietyType'", TextView.class);

  }
  @CallSuper
  @Override
  public void unbind() {
    ApproveSocietyActivity target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.rightText = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.ivCirLogo = null;
    target.edSocietName = null;
    target.llEstablished = null;
    target.llSocietyType = null;
    target.edApplicantName = null;
    target.edPhone = null;
    target.tvCollegeSelect = null;
    target.llCollegeSelect = null;
    target.llCollegediver = null;
    target.tvCreateSociety = null;
    target.tvTime = null;
    target.llrootView = null;
    target.tvSocietyType = null;

    // The listener is removed through the saved view because the activity's field is already null
    // by this point.
    createSocietyView.setOnClickListener(null);
    createSocietyView = null;

  }
}

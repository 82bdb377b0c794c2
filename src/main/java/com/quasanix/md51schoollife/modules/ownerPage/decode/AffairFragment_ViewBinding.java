/*
 * Binds AffairFragment's views and click handlers to an inflated layout, and undoes that binding
 * in unbind. The constructor looks up every id it needs in source and writes view fields directly
 * into the target fragment. For each clickable id it installs one listener object, built from this
 * binding and the target. Each clickable view is also kept in a field of its own so that unbind
 * can detach its listener. unbind clears target first, so a second call throws.
 */
package com.quasanix.md51schoollife.modules.ownerPage.decode;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.ApplyBaClickListener;
import unnamed.ChangePartClickListener;
import unnamed.CreateGroupClickListener;
import unnamed.HelpSuggestClickListener;
import unnamed.MakeAuthorClickListener;
import unnamed.MerchantIntoClickListener;
import unnamed.MyActivityClickListener;
import unnamed.MyOrderClickListener;
import unnamed.PartnerRecruitClickListener;
import unnamed.ReceiveAddressClickListener;
import unnamed.SchoolResumeClickListener;
import unnamed.SettingClickListener;
import unnamed.SpeciallyServiceClickListener;
import unnamed.StudentAuthenticationClickListener;
import unnamed.WebClickListener;

public class AffairFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  public AffairFragment target;

  /**
   * Each of the fifteen view fields holds a clickable view only so that unbind can remove its
   * listener; nothing else reads them.
   */
  public View viewChangePart;

  public View viewWebClick;

  public View viewSchoolResume;

  public View viewMyActivity;

  public View viewMyOrder;

  public View viewReceiveAddress;

  public View viewStudentAuthentication;

  public View viewApplyBa;

  public View viewMakeAuthor;

  public View viewPartnerRecruit;

  public View viewMerchantInto;

  public View viewCreateGroup;

  public View viewSpeciallyService;

  public View viewHelpSuggest;

  public View viewSetting;

  /**
   * Must run on the UI thread with a source view that contains every id below; the findRequired
   * helpers throw when an id is absent, and the quoted description names the field or method in
   * that error.
   */
  @UiThread
  public AffairFragment_ViewBinding(final AffairFragment target, View source) {
    this.target = target;

    View view;
    // tv_change_part is both a bound field and a click target, so it is found once, cast to
    // TextView, then stored and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_change_part, "field 'tvChangePart' and method 'onViewClicked'");
    target.tvChangePart = Utils.castView(view, R.id.tv_change_part, "field 'tvChangePart'", TextView.class);
    viewChangePart = view;
    view.setOnClickListener(new ChangePartClickListener(this, target));
    // Views that are only fields use findRequiredViewAsType, which finds and casts in one step.
    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rlTopLayout'", RelativeLayout.class);
    target.tvStudentAuthIcon = Utils.findRequiredViewAsType(source, R.id.tv_student_authentication_icon, "field 'tvStudentAuthIcon'", TextView.class);
    target.tvApplyBaIcon = Utils.findRequiredViewAsType(source, R.id.tv_apply_ba_icon, "field 'tvApplyBaIcon'", TextView.class);
    target.tvMakeAuthorIcon = Utils.findRequiredViewAsType(source, R.id.tv_make_author_icon, "field 'tvMakeAuthorIcon'", TextView.class);
    target.tvPartnerRecruitIcon = Utils.findRequiredViewAsType(source, R.id.tv_partner_recruit_icon, "field 'tvPartnerRecruitIcon'", TextView.class);
    target.tvMerchantIntoIcon = Utils.findRequiredViewAsType(source, R.id.tv_merchant_into_icon, "field 'tvMerchantIntoIcon'", TextView.class);
    // webClick also needs both a field and a listener, so it follows the same find, cast, store
    // and listen sequence as tv_change_part.
    view = Utils.findRequiredView(source, R.id.webClick, "field 'webClick' and method 'onViewClicked'");
    target.webClick = Utils.castView(view, R.id.webClick, "field 'webClick'", TextView.class);
    viewWebClick = view;
    view.setOnClickListener(new WebClickListener(this, target));
    // Click-only views are never cast or written to the fragment; only the listener and the local
    // view field are kept.
    view = Utils.findRequiredView(source, R.id.tv_school_resume, "method 'onViewClicked'");
    viewSchoolResume = view;
    view.setOnClickListener(new SchoolResumeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_my_activity, "method 'onViewClicked'");
    viewMyActivity = view;
    view.setOnClickListener(new MyActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    viewMyOrder = view;
    view.setOnClickListener(new MyOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_receive_address, "method 'onViewClicked'");
    viewReceiveAddress = view;
    view.setOnClickListener(new ReceiveAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_student_authentication, "method 'onViewClicked'");
    viewStudentAuthentication = view;
    view.setOnClickListener(new StudentAuthenticationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_apply_ba, "method 'onViewClicked'");
    viewApplyBa = view;
    view.setOnClickListener(new ApplyBaClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_make_author, "method 'onViewClicked'");
    viewMakeAuthor = view;
    view.setOnClickListener(new MakeAuthorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_partner_recruit, "method 'onViewClicked'");
    viewPartnerRecruit = view;
    view.setOnClickListener(new PartnerRecruitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_merchant_into, "method 'onViewClicked'");
    viewMerchantInto = view;
    view.setOnClickListener(new MerchantIntoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_create_group, "method 'onViewClicked'");
    viewCreateGroup = view;
    view.setOnClickListener(new CreateGroupClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_specially_service, "method 'onViewClicked'");
    viewSpeciallyService = view;
    view.setOnClickListener(new SpeciallyServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_help_suggest, "method 'onViewClicked'");
    viewHelpSuggest = view;
    view.setOnClickListener(new HelpSuggestClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new SettingClickListener(this, target));
  }

  /**
   * Clears target before touching any view, so a repeated call fails fast with
   * IllegalStateException instead of working on views that were already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    AffairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor wrote on the fragment, so the fragment no longer holds the
    // layout's views after unbinding.
    target.tvChangePart = null;
    target.rlTopLayout = null;
    target.tvStudentAuthIcon = null;
    target.tvApplyBaIcon = null;
    target.tvMakeAuthorIcon = null;
    target.tvPartnerRecruitIcon = null;
    target.tvMerchantIntoIcon = null;
    target.webClick = null;

    // Each listener was built with this binding and the fragment, so it is removed from its view
    // before the view reference is dropped.
    viewChangePart.setOnClickListener(null);
    viewChangePart = null;
    viewWebClick.setOnClickListener(null);
    viewWebClick = null;
    viewSchoolResume.setOnClickListener(null);
    viewSchoolResume = null;
    viewMyActivity.setOnClickListener(null);
    viewMyActivity = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewReceiveAddress.setOnClickListener(null);
    viewReceiveAddress = null;
    viewStudentAuthentication.setOnClickListener(null);
    viewStudentAuthentication = null;
    viewApplyBa.setOnClickListener(null);
    viewApplyBa = null;
    viewMakeAuthor.setOnClickListener(null);
    viewMakeAuthor = null;
    viewPartnerRecruit.setOnClickListener(null);
    viewPartnerRecruit = null;
    viewMerchantInto.setOnClickListener(null);
    viewMerchantInto = null;
    viewCreateGroup.setOnClickListener(null);
    viewCreateGroup = null;
    viewSpeciallyService.setOnClickListener(null);
    viewSpeciallyService = null;
    viewHelpSuggest.setOnClickListener(null);
    viewHelpSuggest = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}

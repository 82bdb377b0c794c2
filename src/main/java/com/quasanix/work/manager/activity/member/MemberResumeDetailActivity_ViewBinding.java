/*
 * Connects MemberResumeDetailActivity's view fields to an inflated layout and undoes that
 * connection in unbind. The constructor looks up each id under source and stores it in the
 * matching field of target. Four clickable views also get click listeners and are kept in fields,
 * so unbind can detach those listeners later. unbind clears target first, so calling it a second
 * time throws.
 */
package com.quasanix.work.manager.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.common.widget.ninegrid.NineGridView;
import com.quasanix.work.R;

import unnamed.MemberResumeClickListener;
import unnamed.MemberResumeDetailClickListener;
import unnamed.MemberResumeOptionalClickListener;
import unnamed.PhoneClickListener;

/**
 * Whoever holds this Unbinder calls unbind when the activity's views are being released.
 */
public class MemberResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  public MemberResumeDetailActivity target;

  /**
   * These keep the clickable views themselves, so unbind can remove their listeners even after the
   * target's fields have been nulled.
   */
  public View mobileView;
  public View avatarView;
  public View optionalView;
  public View phoneView;

  /**
   * Must run on the UI thread. source is the root view that contains every id looked up below.
   */
  @UiThread
  public MemberResumeDetailActivity_ViewBinding(final MemberResumeDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the target field, saved in its own
    // field, and then given a listener.
    View view;
    // A missing id, or a view of the wrong type, makes the lookup throw IllegalStateException with
    // the quoted field description in the message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    // The description names both the field and onViewClicked, so a failure message points to the
    // click handler as well.
    view = Utils.findRequiredView(source, R.id.tvmobile, "field 'tvmobile' and method 'onViewClicked'");
    target.tvmobile = Utils.castView(view, R.id.tvmobile, "field 'tvmobile'", TextView.class);
    mobileView = view;
    // Each click listener is built from this binding and the target activity.
    view.setOnClickListener(new MemberResumeClickListener(this, target));
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", LinearLayout.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.llRole = Utils.findRequiredViewAsType(source, R.id.llRole, "field 'llRole'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    // The avatar view gets its own listener instance, built the same way as the one on the number.
    view.setOnClickListener(new MemberResumeDetailClickListener(this, target));
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etProfession = Utils.findRequiredViewAsType(source, R.id.et_profession, "field 'etProfession'", TextView.class);
    target.titleReason = Utils.findRequiredViewAsType(source, R.id.title_reason, "field 'titleReason'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", TextView.class);
    target.titleResume = Utils.findRequiredViewAsType(source, R.id.title_resume, "field 'titleResume'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sdrv_resume, "field 'recyclerView'", ScrollDisabledRecyclerView.class);
    target.ivOptional = Utils.findRequiredViewAsType(source, R.id.ivOptional, "field 'ivOptional'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flOptional, "field 'flOptional' and method 'onViewClicked'");
    target.flOptional = Utils.castView(view, R.id.flOptional, "field 'flOptional'", LinearLayout.class);
    optionalView = view;
    // The optional-section header gets its listener here, so its taps can expand and collapse
    // llOptional.
    view.setOnClickListener(new MemberResumeOptionalClickListener(this, target));
    target.etSpecial = Utils.findRequiredViewAsType(source, R.id.et_special, "field 'etSpecial'", TextView.class);
    target.etIdol = Utils.findRequiredViewAsType(source, R.id.et_idol, "field 'etIdol'", TextView.class);
    target.etGoal = Utils.findRequiredViewAsType(source, R.id.et_goal, "field 'etGoal'", TextView.class);
    target.etMotto = Utils.findRequiredViewAsType(source, R.id.et_motto, "field 'etMotto'", TextView.class);
    target.tvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartEndTime'", TextView.class);
    target.tvSocietyName = Utils.findRequiredViewAsType(source, R.id.tv_society_name, "field 'tvSocietyName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llOptional = Utils.findRequiredViewAsType(source, R.id.llOptional, "field 'llOptional'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    phoneView = view;
    // The phone row is the last clickable view; after this, only plain field lookups remain.
    view.setOnClickListener(new PhoneClickListener(this, target));
    target.llMTcLayout = Utils.findRequiredViewAsType(source, R.id.llMTcLayout, "field 'llMTcLayout'", LinearLayout.class);
    target.llMOxLayout = Utils.findRequiredViewAsType(source, R.id.llMOxLayout, "field 'llMOxLayout'", LinearLayout.class);
    target.llMZxLayout = Utils.findRequiredViewAsType(source, R.id.llMZxLayout, "field 'llMZxLayout'", LinearLayout.class);
    target.llMYlLayout = Utils.findRequiredViewAsType(source, R.id.llMYlLayout, "field 'llMYlLayout'", LinearLayout.class);
    target.llShowLayout = Utils.findRequiredViewAsType(source, R.id.llShowLayout, "field 'llShowLayout'", LinearLayout.class);
    target.recyclerEducationList = Utils.findRequiredViewAsType(source, R.id.recycler_education_list, "field 'recyclerEducationList'", RecyclerView.class);
    target.imageGrid = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'imageGrid'", NineGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is
    // reset.
    MemberResumeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding references to views it no longer
    // shows.
    target.textTitle = null;
    target.rightText = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.tvmobile = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvRole = null;
    target.llRole = null;
    target.ivAvatar = null;
    target.etName = null;
    target.etProfession = null;
    target.titleReason = null;
    target.etReason = null;
    target.titleResume = null;
    target.llAdd = null;
    target.recyclerView = null;
    target.ivOptional = null;
    target.flOptional = null;
    target.etSpecial = null;
    target.etIdol = null;
    target.etGoal = null;
    target.etMotto = null;
    target.tvStartEndTime = null;
    target.tvSocietyName = null;
    target.tvBirthday = null;
    target.llOptional = null;
    target.llPhone = null;
    target.llMTcLayout = null;
    target.llMOxLayout = null;
    target.llMZxLayout = null;
    target.llMYlLayout = null;
    target.llShowLayout = null;
    target.recyclerEducationList = null;
    target.imageGrid = null;

    // Listeners are detached before the saved views are dropped. All four fields are non-null
    // here, because the constructor always sets them and the guard above stops a repeat call.
    mobileView.setOnClickListener(null);
    mobileView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    optionalView.setOnClickListener(null);
    optionalView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}

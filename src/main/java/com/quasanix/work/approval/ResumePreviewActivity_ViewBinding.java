/*
 * Connects ResumePreviewActivity's public view fields to views found by id in a source view, and
 * attaches a click listener to four of them. The constructor fills each field with ButterKnife's
 * Utils, which fails when a required view is missing or has the wrong type. The four clickable
 * views are also kept in this binding, so unbind can remove their listeners after clearing every
 * target field. A binding can be unbound only once.
 */
package com.quasanix.work.approval;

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

import unnamed.ResumePreviewClickListener;
import unnamed.ResumePreviewMobileClickListener;
import unnamed.ResumePreviewClickListener3;
import unnamed.ResumePreviewOptionalClickListener;

public class ResumePreviewActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and unbind; unbind uses a null value to spot a repeated
	 * call.
	 */
	public ResumePreviewActivity target;

	/**
	 * Kept so that unbind can detach listeners from these four views after the target's fields
	 * have been nulled.
	 */
	public View tvmobileView;
	public View ivAvatarView;
	public View flOptionalView;
	public View llPhoneView;

	@UiThread
	public ResumePreviewActivity_ViewBinding(ResumePreviewActivity target, View source) {
		this.target = target;

		// The same view variable is reused for each clickable view: found once, cast for the
		// field, stored for unbind, then given its listener.
		View view;
		target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
		target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
		target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
		view = Utils.findRequiredView(source, R.id.tvmobile, "field 'tvmobile' and method 'onViewClicked'");
		target.tvmobile = Utils.castView(view, R.id.tvmobile, "field 'tvmobile'", TextView.class);
		tvmobileView = view;
		// Each listener is built with this binding and the target, so it holds both for as long as
		// it stays on the view.
		view.setOnClickListener(new ResumePreviewMobileClickListener(this, target));
		target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
		target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", LinearLayout.class);
		target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
		target.llRole = Utils.findRequiredViewAsType(source, R.id.llRole, "field 'llRole'", LinearLayout.class);
		// The avatar gets a listener too, so taps on it can open the certificate viewer in the
		// activity.
		view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
		target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
		ivAvatarView = view;
		view.setOnClickListener(new ResumePreviewClickListener3(this, target));
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
		target.etProfession = Utils.findRequiredViewAsType(source, R.id.et_profession, "field 'etProfession'", TextView.class);
		target.titleReason = Utils.findRequiredViewAsType(source, R.id.title_reason, "field 'titleReason'", TextView.class);
		target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", TextView.class);
		target.gvReasonImage = Utils.findRequiredViewAsType(source, R.id.gv_reason_image, "field 'gvReasonImage'", NineGridView.class);
		target.titleResume = Utils.findRequiredViewAsType(source, R.id.title_resume, "field 'titleResume'", TextView.class);
		target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sdrv_resume, "field 'recyclerView'", ScrollDisabledRecyclerView.class);
		target.ivOptional = Utils.findRequiredViewAsType(source, R.id.ivOptional, "field 'ivOptional'", ImageView.class);
		// flOptional is bound as a LinearLayout, so a different view type for this id in the
		// layout makes the cast fail.
		view = Utils.findRequiredView(source, R.id.flOptional, "field 'flOptional' and method 'onViewClicked'");
		target.flOptional = Utils.castView(view, R.id.flOptional, "field 'flOptional'", LinearLayout.class);
		flOptionalView = view;
		view.setOnClickListener(new ResumePreviewOptionalClickListener(this, target));
		target.etSpecial = Utils.findRequiredViewAsType(source, R.id.et_special, "field 'etSpecial'", TextView.class);
		target.etIdol = Utils.findRequiredViewAsType(source, R.id.et_idol, "field 'etIdol'", TextView.class);
		target.etGoal = Utils.findRequiredViewAsType(source, R.id.et_goal, "field 'etGoal'", TextView.class);
		target.etMotto = Utils.findRequiredViewAsType(source, R.id.et_motto, "field 'etMotto'", TextView.class);

		target.tvYearName = Utils.findRequiredViewAsType(source, R.id.tv_year_name, "field 'tvYearName'", TextView.class);
		target.tvSocietyName = Utils.findRequiredViewAsType(source, R.id.tv_society_name, "field 'tvSocietyName'", TextView.class);
		target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
		target.llOptional = Utils.findRequiredViewAsType(source, R.id.llOptional, "field 'llOptional'", LinearLayout.class);
		// llPhone and tvmobile each get their own listener object, although both lead to the same
		// dialog in the activity.
		view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onViewClicked'");
		target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
		llPhoneView = view;
		view.setOnClickListener(new ResumePreviewClickListener(this, target));
		target.llMTcLayout = Utils.findRequiredViewAsType(source, R.id.llMTcLayout, "field 'llMTcLayout'", LinearLayout.class);
		target.llMOxLayout = Utils.findRequiredViewAsType(source, R.id.llMOxLayout, "field 'llMOxLayout'", LinearLayout.class);
		target.llMZxLayout = Utils.findRequiredViewAsType(source, R.id.llMZxLayout, "field 'llMZxLayout'", LinearLayout.class);
		target.llMYlLayout = Utils.findRequiredViewAsType(source, R.id.llMYlLayout, "field 'llMYlLayout'", LinearLayout.class);

		target.recyclerEducationList = Utils.findRequiredViewAsType(source, R.id.recycler_education_list, "field 'recyclerEducationList'", RecyclerView.class);
		target.ll_major = Utils.findRequiredViewAsType(source, R.id.ll_major, "field 'll_major'", LinearLayout.class);
		target.ll_year = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'll_year'", LinearLayout.class);
		// The two dividers are kept as plain View because the activity only changes their
		// visibility.
		target.viewDiver = Utils.findRequiredView(source, R.id.viewDiver, "field 'viewDiver'");
		target.viewdivers = Utils.findRequiredView(source, R.id.viewdivers, "field 'viewdivers'");
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reads the target into a local first, because the field is nulled before the target's
		// views are cleared.
		ResumePreviewActivity target = this.target;
		// A second unbind finds target null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field the constructor assigned is reset, so the activity no longer holds views
		// after unbinding.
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
		target.gvReasonImage = null;
		target.titleResume = null;
		target.llAdd = null;
		target.recyclerView = null;

		target.ivOptional = null;
		target.flOptional = null;
		target.etSpecial = null;
		target.etIdol = null;
		target.etGoal = null;
		target.etMotto = null;

		target.tvYearName = null;
		target.tvSocietyName = null;
		target.tvBirthday = null;
		target.llOptional = null;
		target.llPhone = null;


		target.llMTcLayout = null;
		target.llMOxLayout = null;
		target.llMZxLayout = null;
		target.llMYlLayout = null;

		target.recyclerEducationList = null;
		target.ll_major = null;
		target.ll_year = null;
		target.viewDiver = null;
		target.viewdivers = null;

		// Removing the listeners drops their references to this binding and the target. These
		// fields are then nulled, so they also cannot be reached through this binding.
		tvmobileView.setOnClickListener(null);
		tvmobileView = null;
		ivAvatarView.setOnClickListener(null);
		ivAvatarView = null;
		flOptionalView.setOnClickListener(null);
		flOptionalView = null;
		llPhoneView.setOnClickListener(null);
		llPhoneView = null;
	}
}

/*
 * Connects SocietyApplicationActivity to its inflated layout through ButterKnife. The constructor
 * looks up each view by resource id, casts it to the field's declared type and stores it on the
 * activity. It also attaches a debouncing click listener to nine views, and all nine forward to
 * the activity's single onViewClicked handler. Those nine clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind reverses the
 * constructor: it clears every field it set on the activity, removes the listeners, and can
 * succeed only once.
 */
package com.quasanix.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.work.R;

public class SocietyApplicationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  public SocietyApplicationActivity target;

  /**
   * This and the following view fields keep the raw clickable views apart from the activity's
   * fields, so unbind can still reach them to remove listeners after the activity's references are
   * nulled.
   */
  public View viewTvPublish;

  public View viewTvBirth;

  public View viewLlSex;

  public View viewTvYears;

  public View viewTvDepartment;

  public View viewLlRole;

  public View viewIvAvatar;

  public View viewTvProfessional;

  public View viewFlEducation;

  /**
   * Must run on the main thread after the layout is inflated. Any lookup that finds no view with
   * the id, or a view of another type, throws, and the quoted description names the field or
   * method in that error.
   */
  @UiThread
  public SocietyApplicationActivity_ViewBinding(final SocietyApplicationActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, which is needed both for the listener and,
    // when there is one, for the typed field.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Found as a plain View first and cast separately, so the same object can be stored as a
    // TextView and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    // Every listener in this constructor calls the same handler with the tapped view, so the
    // activity must tell them apart by id. The debouncing wrapper keeps a quick burst of taps from
    // firing it several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Kept as a plain View with no cast, so any widget type under this id is accepted.
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    viewTvBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.llSex, "field 'llSex'", LinearLayout.class);
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Years, "field 'tvYears' and method 'onViewClicked'");
    target.tvYears = Utils.castView(view, R.id.tv_Years, "field 'tvYears'", TextView.class);
    viewTvYears = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onViewClicked'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    viewTvDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRole, "field 'llRole' and method 'onViewClicked'");
    target.llRole = Utils.castView(view, R.id.llRole, "field 'llRole'", LinearLayout.class);
    viewLlRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Professional, "field 'tvProfessional' and method 'onViewClicked'");
    target.tvProfessional = Utils.castView(view, R.id.tv_Professional, "field 'tvProfessional'", TextView.class);
    viewTvProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleReason = Utils.findRequiredViewAsType(source, R.id.title_reason, "field 'titleReason'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.rl_pics = Utils.findRequiredViewAsType(source, R.id.rl_pics, "field 'rl_pics'", RecyclerView.class);
    target.ll_typeShow = Utils.findRequiredViewAsType(source, R.id.ll_typeShow, "field 'll_typeShow'", LinearLayout.class);
    target.tbEducation = Utils.findRequiredViewAsType(source, R.id.tbEducation, "field 'tbEducation'", TagFlowLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // Bound only for its click: the activity has no field for this view, so it is reachable here
    // solely through viewFlEducation.
    view = Utils.findRequiredView(source, R.id.flEducation, "method 'onViewClicked'");
    viewFlEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings; subclasses overriding it must call this version, as the CallSuper
   * annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocietyApplicationActivity target = this.target;
    // A second call finds target already null and fails here, before touching any view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds the views of this
    // layout.
    target.rootView = null;
    target.textTitle = null;
    target.tvPublish = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.etMobile = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.llSex = null;
    target.tvRole = null;
    target.tvYears = null;
    target.tvDepartment = null;
    target.llRole = null;
    target.ivAvatar = null;
    target.etName = null;
    target.tvProfessional = null;
    target.titleReason = null;
    target.etReason = null;
    target.rl_pics = null;
    target.ll_typeShow = null;
    target.tbEducation = null;
    target.mScrollView = null;

    // Each anonymous listener captured the activity, so removing it stops a view that outlives
    // this binding from keeping the activity reachable. The view field is then dropped as well.
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewTvBirth.setOnClickListener(null);
    viewTvBirth = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewTvYears.setOnClickListener(null);
    viewTvYears = null;
    viewTvDepartment.setOnClickListener(null);
    viewTvDepartment = null;
    viewLlRole.setOnClickListener(null);
    viewLlRole = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewTvProfessional.setOnClickListener(null);
    viewTvProfessional = null;
    viewFlEducation.setOnClickListener(null);
    viewFlEducation = null;
  }
}

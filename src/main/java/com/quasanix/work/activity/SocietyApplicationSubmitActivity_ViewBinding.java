/*
 * Connects SocietyApplicationSubmitActivity to its inflated layout through ButterKnife. The
 * constructor finds and casts each view by id into the activity's fields. It gives the publish and
 * add views debouncing click listeners that forward to onViewClicked. unbind nulls those fields
 * and removes both listeners, and it can succeed only once.
 */
package com.quasanix.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanix.common.widget.ScrollDisabledRecyclerView;
import com.quasanix.work.R;

public class SocietyApplicationSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so a repeated call can be detected.
   */
  public SocietyApplicationSubmitActivity target;

  /**
   * Raw clickable views kept here so unbind can detach their listeners after the activity's fields
   * are cleared.
   */
  public View viewTvPublish;

  public View viewLlAdd;

  /**
   * Must run on the main thread after inflation; a missing id or a view of the wrong type throws,
   * naming the field or method from the quoted description.
   */
  @UiThread
  public SocietyApplicationSubmitActivity_ViewBinding(final SocietyApplicationSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    // Both listeners call the one handler, which branches on the view id to either submit or open
    // the resume editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.flOptional = Utils.findRequiredViewAsType(source, R.id.flOptional, "field 'flOptional'", FrameLayout.class);
    target.etSpecial = Utils.findRequiredViewAsType(source, R.id.et_special, "field 'etSpecial'", EditText.class);
    target.etIdol = Utils.findRequiredViewAsType(source, R.id.et_idol, "field 'etIdol'", EditText.class);
    target.etGoal = Utils.findRequiredViewAsType(source, R.id.et_goal, "field 'etGoal'", EditText.class);
    target.etMotto = Utils.findRequiredViewAsType(source, R.id.et_motto, "field 'etMotto'", EditText.class);
    target.llOptional = Utils.findRequiredViewAsType(source, R.id.llOptional, "field 'llOptional'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'onViewClicked'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    viewLlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from the id it is bound to; the view must be a
    // ScrollDisabledRecyclerView or the cast fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sdrv_resume, "field 'recyclerView'", ScrollDisabledRecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietyApplicationSubmitActivity target = this.target;
    // Fails on a second call, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.textTitle = null;
    target.tvPublish = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.flOptional = null;
    target.etSpecial = null;
    target.etIdol = null;
    target.etGoal = null;
    target.etMotto = null;
    target.llOptional = null;
    target.ll_add = null;
    target.recyclerView = null;
    target.mScrollView = null;

    // Removing the listeners drops their captured reference to the activity before the view fields
    // are released.
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewLlAdd.setOnClickListener(null);
    viewLlAdd = null;
  }
}

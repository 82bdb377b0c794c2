/*
 * Connects AddDepartmentActivity's fields to views in its layout and sends clicks on the three
 * tappable views to listener objects built with this binding and the activity. It keeps those
 * views so that unbind can detach their listeners. unbind reverses the constructor and works once;
 * a second call throws IllegalStateException.
 */
package com.quasanix.work.manager.activity.architecture;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.AddDepartmentClickListener;
import unnamed.AddDepartmentDutyClickListener;
import unnamed.AddDepartmentCompleteClickListener;

public class AddDepartmentActivity_ViewBinding implements Unbinder {
  public AddDepartmentActivity target;

  public View viewIvInCharge;

  public View viewIvDuty;

  public View viewTvComplete;

  @UiThread
  public AddDepartmentActivity_ViewBinding(final AddDepartmentActivity target, View source) {
    this.target = target;

    View view;
    target.etDepartmentName = Utils.findRequiredViewAsType(source, R.id.et_department_name, "field 'etDepartmentName'", EditText.class);
    target.tvInCharge = Utils.findRequiredViewAsType(source, R.id.tv_in_charge, "field 'tvInCharge'", TextView.class);
    // The same view fills a field and also gets a click listener, so it is looked up once and then
    // cast; the description string appears in the error if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_in_charge, "field 'ivInCharge' and method 'onViewClicked'");
    target.ivInCharge = Utils.castView(view, R.id.iv_in_charge, "field 'ivInCharge'", ImageView.class);
    viewIvInCharge = view;
    view.setOnClickListener(new AddDepartmentClickListener(this, target));
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_duty, "field 'ivDuty' and method 'onViewClicked'");
    target.ivDuty = Utils.castView(view, R.id.iv_duty, "field 'ivDuty'", ImageView.class);
    viewIvDuty = view;
    view.setOnClickListener(new AddDepartmentDutyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
    view.setOnClickListener(new AddDepartmentCompleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.etDepartmentName = null;
    target.tvInCharge = null;
    target.ivInCharge = null;
    target.tvDuty = null;
    target.ivDuty = null;
    target.tvComplete = null;

    // Each listener was built with the activity, so it is removed from its view before the view
    // reference is dropped.
    viewIvInCharge.setOnClickListener(null);
    viewIvInCharge = null;
    viewIvDuty.setOnClickListener(null);
    viewIvDuty = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}

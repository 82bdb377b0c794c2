/*
 * Binds PublishResubmitActActivity's title, content and settings views from its layout and makes
 * llActivitySet clickable through PublishResubmitActSettingClickListener. unbind clears the
 * activity's fields and that listener, and throws if called twice.
 */
package com.quasanix.work.manager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.PublishResubmitActSettingClickListener;

public class PublishResubmitActActivity_ViewBinding implements Unbinder {
  public PublishResubmitActActivity target;

  /**
   * Kept only so that unbind can detach the click listener from llActivitySet.
   */
  public View viewLlActivitySet;

  /**
   * Each lookup throws IllegalStateException if its id is missing from source or the view has a
   * different class.
   */
  @UiThread
  public PublishResubmitActActivity_ViewBinding(PublishResubmitActActivity target, View source) {
    this.target = target;

    View view;
    target.tvSettings = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llActivitySet, "field 'llActivitySet' and method 'onViewClicked'");
    target.llActivitySet = Utils.castView(view, R.id.llActivitySet, "field 'llActivitySet'", LinearLayout.class);
    viewLlActivitySet = view;
    view.setOnClickListener(new PublishResubmitActSettingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first, so a repeated unbind fails at the null
    // check.
    PublishResubmitActActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettings = null;
    target.etTitle = null;
    target.etContent = null;
    target.llActivitySet = null;

    viewLlActivitySet.setOnClickListener(null);
    viewLlActivitySet = null;
  }
}

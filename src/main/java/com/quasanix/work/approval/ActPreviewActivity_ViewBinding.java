/*
 * Binds ActPreviewActivity's view fields to views found in a source view, and clears them again.
 * The constructor looks up each field by its id and assigns it to the target. unbind nulls all of
 * them and can run once per binding.
 */
package com.quasanix.work.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

public class ActPreviewActivity_ViewBinding implements Unbinder {
  public ActPreviewActivity target;

  @UiThread
  public ActPreviewActivity_ViewBinding(ActPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has the wrong type, so the
    // layout must contain every bound id.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.tvActTime = Utils.findRequiredViewAsType(source, R.id.tvActTime, "field 'tvActTime'", TextView.class);
    target.tvActAddress = Utils.findRequiredViewAsType(source, R.id.tvActAddress, "field 'tvActAddress'", TextView.class);
    target.ivActLogo = Utils.findRequiredViewAsType(source, R.id.ivActLogo, "field 'ivActLogo'", ImageView.class);
    target.tvActDetail = Utils.findRequiredViewAsType(source, R.id.tvActDetail, "field 'tvActDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActPreviewActivity target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.rightText = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.tvActTime = null;
    target.tvActAddress = null;
    target.ivActLogo = null;
    target.tvActDetail = null;
  }
}

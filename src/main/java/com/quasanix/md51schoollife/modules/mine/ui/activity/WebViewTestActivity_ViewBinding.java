/*
 * Assigns WebViewTestActivity's input field from a root view and attaches a click listener, built
 * with this binding and the target, to the view with id click. unbind clears the field, detaches
 * that listener and throws if the binding was already cleared.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.WebViewClickListener;

public class WebViewTestActivity_ViewBinding implements Unbinder {
  public WebViewTestActivity target;

  public View clickView;

  @UiThread
  public WebViewTestActivity_ViewBinding(WebViewTestActivity target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    View view;
    // The button has no field on the activity, so this binding keeps the view only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.click, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new WebViewClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}

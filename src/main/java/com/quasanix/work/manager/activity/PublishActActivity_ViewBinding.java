/*
 * Fills PublishActActivity's annotated view fields and attaches a click listener to the settings
 * row, built from this binding and the host. unbind works once: it clears the host and its fields,
 * then removes the row's listener. The row view is kept in its own field because the host's copy
 * is nulled first.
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

import unnamed.PublishActClickListener;

public class PublishActActivity_ViewBinding implements Unbinder {
  public PublishActActivity host;

  /**
   * Holds the settings row after the host field is cleared, so unbind can still remove the click
   * listener.
   */
  public View activitySetView;

  @UiThread
  public PublishActActivity_ViewBinding(PublishActActivity host, View source) {
    this.host = host;
    host.tvSettings = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    host.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    host.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // A single required lookup serves both the field and the click handler; its description names
    // both in any failure message.
    View view = Utils.findRequiredView(source, R.id.llActivitySet, "field 'llActivitySet' and method 'onViewClicked'");
    host.llActivitySet = Utils.castView(view, R.id.llActivitySet, "field 'llActivitySet'", LinearLayout.class);
    activitySetView = view;
    // The listener is given both this binding and the host.
    view.setOnClickListener(new PublishActClickListener(this, host));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActActivity host = this.host;
    // A second unbind throws here, before any listener is touched.
    if (host == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.host = null;

    host.tvSettings = null;
    host.etTitle = null;
    host.etContent = null;
    host.llActivitySet = null;

    // Removing the listener stops the row from keeping a reference to this binding.
    activitySetView.setOnClickListener(null);
    activitySetView = null;
  }
}

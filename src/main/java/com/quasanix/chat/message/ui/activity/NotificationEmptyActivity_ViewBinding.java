/*
 * Binds NotificationEmptyActivity's read-all TextView and puts click listeners on it and on the
 * title-bar right icon, keeping both views in the binding so unbind can remove the listeners.
 */
package com.quasanix.chat.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

import unnamed.ActivityClickListener;
import unnamed.NotificationEmptyClickListener;

public class NotificationEmptyActivity_ViewBinding implements Unbinder {
  public NotificationEmptyActivity target;

  public View readAllView;

  public View rightIconView;

  @UiThread
  public NotificationEmptyActivity_ViewBinding(final NotificationEmptyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvReadAll, "field 'tvReadAll' and method 'onViewClicked'");
    target.tvReadAll = Utils.castView(view, R.id.tvReadAll, "field 'tvReadAll'", TextView.class);
    readAllView = view;
    // Read-all gets ActivityClickListener and the right icon NotificationEmptyClickListener, each
    // given this binding and the activity.
    view.setOnClickListener(new ActivityClickListener(this, target));
    // The right icon has no field in the activity, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.page_title_right_icon, "method 'onViewClicked'");
    rightIconView = view;
    view.setOnClickListener(new NotificationEmptyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationEmptyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadAll = null;

    // Listeners are removed through the stored views, including the right icon, for which the
    // activity has no field.
    readAllView.setOnClickListener(null);
    readAllView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}

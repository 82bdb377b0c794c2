/*
 * Connects NotificationSearchActivity's annotated fields and cancel click to views in a given root
 * view. The constructor looks up four required views by id and casts each one to its field's type.
 * It also puts a CancelClickListener, which holds both this binding and the target, on the cancel
 * view. unbind reverses this: it clears the target's view fields, detaches the click listener and
 * drops its own reference to the target.
 */
package com.quasanix.chat.message.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

import unnamed.CancelClickListener;

public class NotificationSearchActivity_ViewBinding implements Unbinder {
  public NotificationSearchActivity target;

  /**
   * Kept so unbind can remove the click listener even after the target's fields have been cleared.
   */
  public View cancelView;

  @UiThread
  public NotificationSearchActivity_ViewBinding(final NotificationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    // The description string becomes part of the exception message if the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.noContentView, "field 'noContentView'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSearchActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of touching the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edSearch = null;
    target.tvCancel = null;
    target.noContentView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

/*
 * Finds the search screen's three views under a root view and stores them in the activity's
 * fields, failing if a view is missing or has the wrong type. It also puts a click listener on the
 * cancel view. unbind undoes all of this and may run only once.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.ViewClickListener;

public class MySocietySearchActivity_ViewBinding implements Unbinder {
  public MySocietySearchActivity target;

  public View tvCancelView;

  @UiThread
  public MySocietySearchActivity_ViewBinding(MySocietySearchActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySocietySearchActivity_ViewBinding(final MySocietySearchActivity target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // Kept so that unbind can detach the click listener from this exact view.
    tvCancelView = view;
    view.setOnClickListener(new ViewClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_society_search, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySocietySearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.tvCancel = null;
    target.recyclerView = null;

    // Detaching the listener stops the view from keeping this binding and the activity reachable.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}

/*
 * Binds ArchitectureAddActivity's name field, type label and type icon from the layout, and sends
 * clicks on the icon to a listener built with this binding and the activity. unbind clears those
 * fields and detaches the listener; a second call throws IllegalStateException.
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

import unnamed.ArchitectureAddClickListener;

public class ArchitectureAddActivity_ViewBinding implements Unbinder {
  public ArchitectureAddActivity target;

  public View viewIvType;

  @UiThread
  public ArchitectureAddActivity_ViewBinding(final ArchitectureAddActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The icon is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClicked'");
    target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
    viewIvType = view;
    view.setOnClickListener(new ArchitectureAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchitectureAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvType = null;
    target.ivType = null;

    // The listener is detached before the view is dropped, so the view no longer holds the
    // listener or, through it, the activity.
    viewIvType.setOnClickListener(null);
    viewIvType = null;
  }
}

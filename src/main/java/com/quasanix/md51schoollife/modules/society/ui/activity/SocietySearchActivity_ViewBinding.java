/*
 * Wires SocietySearchActivity's view fields and its two click targets to views under a layout
 * root. The recycler view id comes from the image picker library's R class, the R imported here;
 * the other ids use the app's or the work module's R. The cancel and clear views each get their
 * own listener object and are kept so unbind can detach them. unbind nulls the host's fields and
 * throws if it is run twice.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lzy.imagepicker.R;

import unnamed.SearchCancelClickListener;
import unnamed.SearchClearClickListener;

public class SocietySearchActivity_ViewBinding implements Unbinder {
  public SocietySearchActivity host;

  /**
   * Held, like ivClearView, only so unbind can remove the listener.
   */
  public View tvCancelView;

  public View ivClearView;

  @UiThread
  public SocietySearchActivity_ViewBinding(final SocietySearchActivity host, View source) {
    this.host = host;
    host.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    host.edSearch = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.edSearch, "field 'edSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, com.quasanix.work.R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    host.tvCancel = Utils.castView(view, com.quasanix.work.R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new SearchCancelClickListener(this, host));
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    host.ivClear = Utils.castView(view, com.quasanix.md51schoollife.R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new SearchClearClickListener(this, host));
    // noContentView is a ViewStub, so the empty-state layout is not inflated at bind time.
    host.noContentView = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.noContentView, "field 'noContentView'", ViewStub.class);
    host.flLayout = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.flLayout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocietySearchActivity host = this.host;
    if (host == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeated call fails at the check above.
    this.host = null;

    host.recyclerView = null;
    host.edSearch = null;
    host.tvCancel = null;
    host.ivClear = null;
    host.noContentView = null;
    host.flLayout = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}

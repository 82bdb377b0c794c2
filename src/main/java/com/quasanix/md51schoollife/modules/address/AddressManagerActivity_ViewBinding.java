/*
 * ButterKnife binding for AddressManagerActivity. The constructor finds the back button,
 * add-address text and address list in source and assigns them to the target's fields. It keeps
 * references to the two clickable views and gives each a listener object that receives this
 * binding and the target. unbind clears those fields, removes both listeners and throws if called
 * a second time.
 */
package com.quasanix.md51schoollife.modules.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;
import com.quasanix.common.widget.SlideRecyclerView;

import unnamed.AddressClickListener;
import unnamed.AddressManagerClickListener;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  public AddressManagerActivity target;

  public View backView;

  public View addAddressView;

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    // iv_back comes from the imported com.quasanix.chat.R, matching the activity's own binding
    // annotation.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new AddressClickListener(this, target));
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, com.quasanix.md51schoollife.R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new AddressManagerClickListener(this, target));
    // The list view has no click handler here; its row clicks are wired through the adapter in the
    // activity.
    target.rvAddress = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rv_address, "field 'rvAddress'", SlideRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerActivity target = this.target;
    // A null target means unbind already ran, so the second call throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAddAddress = null;
    target.rvAddress = null;

    backView.setOnClickListener(null);
    backView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}

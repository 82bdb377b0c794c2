/*
 * ButterKnife binding for AddAddressActivity. The constructor looks up each required view in
 * source and stores it in the target's field. For the three clickable views it also keeps its own
 * reference and attaches a listener object that receives both this binding and the target. unbind
 * nulls the target's view fields, detaches those listeners and drops its references. It can
 * succeed only once, because the cleared target reference makes a second call throw.
 */
package com.quasanix.md51schoollife.modules.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;
import com.suke.widget.SwitchButton;

import unnamed.AddAddressClickListener;
import unnamed.AddAddressContactsClickListener;
import unnamed.CampusClickListener;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * This field is nulled first in unbind; its being null is the marker that the bindings are
   * already cleared.
   */
  public AddAddressActivity target;

  public View schoolView;

  public View campusView;

  public View contactsView;

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the view is missing or is not
    // of the expected type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // Fetching the view first and casting it separately lets one lookup serve both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // Kept so unbind can remove the listener after the target's own field has been cleared.
    schoolView = view;
    view.setOnClickListener(new AddAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_campus, "field 'tvCampus' and method 'onViewClicked'");
    target.tvCampus = Utils.castView(view, R.id.tv_campus, "field 'tvCampus'", TextView.class);
    campusView = view;
    view.setOnClickListener(new CampusClickListener(this, target));
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.iv_contacts, "field 'ivContacts' and method 'onViewClicked'");
    target.ivContacts = Utils.castView(view, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    contactsView = view;
    view.setOnClickListener(new AddAddressContactsClickListener(this, target));
  }

  /**
   * The target's view fields are cleared before the listeners are detached; detaching uses this
   * binding's own view references, so the order does not matter for correctness.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
    target.tvSchool = null;
    target.tvCampus = null;
    target.etAddressDetail = null;
    target.switchCompat = null;
    target.ivContacts = null;

    schoolView.setOnClickListener(null);
    schoolView = null;
    campusView.setOnClickListener(null);
    campusView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
  }
}

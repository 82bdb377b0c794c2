/*
 * Connects AddressBookSearchResultActivity's fields to views in an inflated layout, following
 * Butter Knife's generated-binding pattern. The constructor looks up each view by id in source,
 * checks its type and stores it in the activity. It also puts a click listener on the cancel text.
 * unbind clears these fields and the listener, and it can succeed only once per binding.
 */
package com.quasanix.chat.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.AddressBookSearchResultCancelClickListener;

public class AddressBookSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null in unbind, and that is how a second unbind is
   * detected.
   */
  public AddressBookSearchResultActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View cancelView;

  @UiThread
  public AddressBookSearchResultActivity_ViewBinding(final AddressBookSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is absent from source or the view is not a
    // RecyclerView; the other required lookups behave the same way.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.noContentView, "field 'noContentView'", ViewStub.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    // The description names onViewClicked as the handler for this view's clicks.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The listener is given this binding and the activity, so it holds the activity until unbind
    // removes it.
    view.setOnClickListener(new AddressBookSearchResultCancelClickListener(this, target));
    target.badNetworkView = Utils.findRequiredViewAsType(source, R.id.badNetworkView, "field 'badNetworkView'", ViewStub.class);
    target.loadErrorView = Utils.findRequiredViewAsType(source, R.id.loadErrorView, "field 'loadErrorView'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookSearchResultActivity target = this.target;
    // Calling unbind twice fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noContentView = null;
    target.edSearch = null;
    target.smartrefresh = null;
    target.tvCancel = null;
    target.badNetworkView = null;
    target.loadErrorView = null;

    // Removing the listener drops its hold on the activity along with the view references cleared
    // above.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

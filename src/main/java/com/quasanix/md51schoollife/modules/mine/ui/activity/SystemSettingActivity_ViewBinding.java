/*
 * Connects SystemSettingActivity's annotated fields to views found in a given root view and
 * attaches a click listener to six tappable views. The constructor looks up each view by id,
 * stores it on the activity and keeps its own reference to each clickable view. The black-list row
 * has no activity field, so it only gets a listener. unbind undoes this by clearing the activity's
 * fields and detaching each listener, and it may run only once per binding.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import top.androidman.SuperButton;

import unnamed.SystemSettingClickListener;
import unnamed.SystemSettingContactClickListener;
import unnamed.SystemSettingPrivateClickListener;
import unnamed.VersionClickListener;
import unnamed.SystemSettingLogoutClickListener;
import unnamed.SystemSettingBlackListClickListener;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  public SystemSettingActivity target;

  public View itemClearCacheView;

  public View itemContactView;

  public View itemPrivateView;

  public View itemVersionView;

  public View logoutView;

  public View blackListView;

  /**
   * findRequiredView and findRequiredViewAsType throw, citing the description string, if the id is
   * absent from source, and castView throws if the view has another type, so a layout missing any
   * of these ids cannot be bound.
   */
  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target, View source) {
    this.target = target;

    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // One local is reused for each clickable view: fetch it, cast it into the target's field,
    // remember it in a field of this binding for unbind, then give it a listener constructed with
    // this binding and the target.
    View view;
    view = Utils.findRequiredView(source, R.id.item_clear_cache, "field 'itemClearCache' and method 'onViewClicked'");
    target.itemClearCache = Utils.castView(view, R.id.item_clear_cache, "field 'itemClearCache'", LinearLayout.class);
    itemClearCacheView = view;
    view.setOnClickListener(new SystemSettingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.item_contact, "field 'itemContact' and method 'onViewClicked'");
    target.itemContact = Utils.castView(view, R.id.item_contact, "field 'itemContact'", LinearLayout.class);
    itemContactView = view;
    view.setOnClickListener(new SystemSettingContactClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.item_private, "field 'itemPrivate' and method 'onViewClicked'");
    target.itemPrivate = Utils.castView(view, R.id.item_private, "field 'itemPrivate'", LinearLayout.class);
    itemPrivateView = view;
    view.setOnClickListener(new SystemSettingPrivateClickListener(this,target));
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_version, "field 'itemVersion' and method 'onViewClicked'");
    target.itemVersion = Utils.castView(view, R.id.item_version, "field 'itemVersion'", LinearLayout.class);
    itemVersionView = view;
    view.setOnClickListener(new VersionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", SuperButton.class);
    logoutView = view;
    view.setOnClickListener(new SystemSettingLogoutClickListener(this,target));
    // Only a listener is set here; the description names just the method because the activity
    // declares no field for this row.
    view = Utils.findRequiredView(source, R.id.item_black_list, "method 'onViewClicked'");
    blackListView = view;
    view.setOnClickListener(new SystemSettingBlackListClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before anything else, so a second call fails the null check above and
    // throws instead of touching views again.
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSize = null;
    target.itemClearCache = null;
    target.itemContact = null;
    target.itemPrivate = null;
    target.tvVersion = null;
    target.itemVersion = null;
    target.logout = null;

    // Listeners are removed through the views this binding kept, because the activity's own fields
    // were just nulled; this drops the views' references to the listeners, which hold this binding
    // and the activity.
    itemClearCacheView.setOnClickListener(null);
    itemClearCacheView = null;
    itemContactView.setOnClickListener(null);
    itemContactView = null;
    itemPrivateView.setOnClickListener(null);
    itemPrivateView = null;
    itemVersionView.setOnClickListener(null);
    itemVersionView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
  }
}

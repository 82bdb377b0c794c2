/*
 * Binds NotificationActivity's list, refresh layout and three header views from the root view, and
 * attaches click listeners to the search, read-all and menu views. Each clickable view is also
 * kept in a field of the binding so unbind can detach its listener after the activity's fields
 * have been nulled.
 */
package com.quasanix.chat.message.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.NotificationClickListener;
import unnamed.ReadAllClickListener;

public class NotificationActivity_ViewBinding implements Unbinder {
  public NotificationActivity target;

  public View searchView;

  public View readAllView;

  public View menuView;

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    // Search and menu share NotificationClickListener while read-all gets ReadAllClickListener;
    // each receives this binding and the activity.
    view.setOnClickListener(new NotificationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_read_all, "field 'tvReadAll' and method 'onViewClicked'");
    target.tvReadAll = Utils.castView(view, R.id.tv_read_all, "field 'tvReadAll'", TextView.class);
    readAllView = view;
    view.setOnClickListener(new ReadAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new NotificationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivSearch = null;
    target.tvReadAll = null;
    target.ivMenu = null;

    // Uses the stored views because target's own view fields were cleared just above.
    searchView.setOnClickListener(null);
    searchView = null;
    readAllView.setOnClickListener(null);
    readAllView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}

/*
 * Wires views from an inflated layout into a MainChatFragment and clears that wiring later. The
 * constructor looks up each view by id, stores the text and unread-count views in the fragment's
 * fields, and attaches a click listener to each clickable view, passing both this binding and the
 * fragment. The clickable views are also kept here so that unbind, which must follow construction
 * exactly once, can detach their listeners and drop every reference.
 */
package com.quasanix.chat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;
import com.quasanix.common.widget.UnreadCountTextView;

import unnamed.MainChatClickListener;
import unnamed.NoticeClickListener;
import unnamed.StoreServiceClickListener;
import unnamed.TeamClickListener;
import unnamed.WorkNoticeClickListener;

public class MainChatFragment_ViewBinding implements Unbinder {
  public MainChatFragment target;

  /**
   * Each clickable view is held so unbind can later call setOnClickListener(null) on it.
   */
  public View menuView;

  public View teamView;

  public View workNoticeView;

  public View loveView;

  public View noticeView;

  public View storeServiceView;

  @UiThread
  public MainChatFragment_ViewBinding(final MainChatFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source, and the quoted string names the
    // member in that error, so a layout missing any of these ids fails at bind time.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.placeHolder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'placeHolder'");
    target.teamUnread = Utils.findRequiredViewAsType(source, R.id.tv_team_unread, "field 'teamUnread'", UnreadCountTextView.class);
    target.workNoticeUnread = Utils.findRequiredViewAsType(source, R.id.tv_work_notice_unread, "field 'workNoticeUnread'", UnreadCountTextView.class);
    target.noticeUnread = Utils.findRequiredViewAsType(source, R.id.tv_notice_unread, "field 'noticeUnread'", UnreadCountTextView.class);
    target.storeServiceUnread = Utils.findRequiredViewAsType(source, R.id.tv_store_service_unread, "field 'storeServiceUnread'", UnreadCountTextView.class);
    // The shared local is overwritten for each clickable view, so each one is saved to its own
    // field before moving on.
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    menuView = view;
    view.setOnClickListener(new MainChatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_team, "method 'onViewClicked'");
    teamView = view;
    view.setOnClickListener(new TeamClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_work_notice, "method 'onViewClicked'");
    workNoticeView = view;
    view.setOnClickListener(new WorkNoticeClickListener(this, target));
    // The love view gets the same listener type as the menu view.
    view = Utils.findRequiredView(source, R.id.iv_love, "method 'onViewClicked'");
    loveView = view;
    view.setOnClickListener(new MainChatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cl_notice, "method 'onViewClicked'");
    noticeView = view;
    view.setOnClickListener(new NoticeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_store_service, "method 'onViewClicked'");
    storeServiceView = view;
    view.setOnClickListener(new StoreServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainChatFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.placeHolder = null;
    target.teamUnread = null;
    target.workNoticeUnread = null;
    target.noticeUnread = null;
    target.storeServiceUnread = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment after unbinding.
    menuView.setOnClickListener(null);
    menuView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    workNoticeView.setOnClickListener(null);
    workNoticeView = null;
    loveView.setOnClickListener(null);
    loveView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    storeServiceView.setOnClickListener(null);
    storeServiceView = null;
  }
}

/*
 * Binds the invite-by-search screen's views onto an InviteNewMembersBySearchActivity and later
 * releases them. The constructor looks up each view by id in the source view and casts it to the
 * expected type. It also attaches an InviteViewClickListener to the invite button. unbind nulls
 * every bound field and detaches that listener. Bindings can be cleared only once, because unbind
 * empties `target` first and a second call throws.
 */
package com.quasanix.chat.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.InviteViewClickListener;

public class InviteNewMembersBySearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  public InviteNewMembersBySearchActivity target;

  /**
   * Kept apart from `target.btnInvite` so unbind can still reach the button to remove its click
   * listener after the activity's field is nulled.
   */
  public View viewBtnInvite;

  @UiThread
  public InviteNewMembersBySearchActivity_ViewBinding(final InviteNewMembersBySearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noContentView = Utils.findRequiredViewAsType(source, R.id.noContentView, "field 'noContentView'", ViewStub.class);
    // The description names both the field and the click method, so the error raised for a missing
    // view points to both uses.
    view = Utils.findRequiredView(source, R.id.btnInvite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = Utils.castView(view, R.id.btnInvite, "field 'btnInvite'", Button.class);
    viewBtnInvite = view;
    // The listener gets both this binding and the target activity.
    view.setOnClickListener(new InviteViewClickListener(this, target));
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteNewMembersBySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the null check above instead of
    // nulling twice.
    this.target = null;

    target.textTitle = null;
    target.rightText = null;
    target.rightIcon = null;
    target.toolbar = null;
    target.toolbarLine = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.noContentView = null;
    target.btnInvite = null;
    target.smartrefresh = null;

    // The listener is removed before the reference is dropped; the order cannot be reversed.
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
  }
}

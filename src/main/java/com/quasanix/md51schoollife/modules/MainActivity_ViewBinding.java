/*
 * Wires MainActivity's bottom tab bar (home, chat and mine tabs, each with an icon and an unread
 * counter), its content container, root layout and publish button to views in an inflated
 * hierarchy, and clears those references again. The constructor looks up each view by id in source
 * and stores it directly into the activity's fields. unbind nulls the same fields and drops the
 * link to the activity. A binding can be unbound once: a second call finds target already null and
 * throws.
 */
package com.quasanix.md51schoollife.modules;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.UnreadCountTextView;
import com.quasanix.md51schoollife.R;

public class MainActivity_ViewBinding implements Unbinder {

   /**
    * Set by the constructor and nulled by unbind; a null value is how unbind recognises an already
    * cleared binding.
    */
   public MainActivity target;

   @UiThread
   public MainActivity_ViewBinding(MainActivity target, View source) {
      this.target = target;

      // findRequiredView throws if the id is absent from source, so a layout missing any of these
      // views fails here with the field name in the message. The AsType variant also checks the
      // view's class.
      target.tabHome = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome'");
      target.tabHomeImage = Utils.findRequiredViewAsType(source, R.id.tab_home_image, "field 'tabHomeImage'", ImageView.class);
      target.tabHomeUnread = Utils.findRequiredViewAsType(source, R.id.tab_home_unread, "field 'tabHomeUnread'", UnreadCountTextView.class);
      target.tabChat = Utils.findRequiredView(source, R.id.tab_chat, "field 'tabChat'");
      target.tabChatImage = Utils.findRequiredViewAsType(source, R.id.tab_chat_image, "field 'tabChatImage'", ImageView.class);
      target.tabChatUnread = Utils.findRequiredViewAsType(source, R.id.tab_chat_unread, "field 'tabChatUnread'", UnreadCountTextView.class);
      target.tabMine = Utils.findRequiredView(source, R.id.tab_mine, "field 'tabMine'");
      target.tabMineImage = Utils.findRequiredViewAsType(source, R.id.tab_mine_image, "field 'tabMineImage'", ImageView.class);
      target.tabMineUnread = Utils.findRequiredViewAsType(source, R.id.tab_mine_unread, "field 'tabMineUnread'", UnreadCountTextView.class);
      target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
      target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ConstraintLayout.class);
      target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MainActivity target = this.target;
      // A second unbind call lands here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Dropping each view reference lets the activity outlive its view hierarchy without holding
      // on to it.
      target.tabHome = null;
      target.tabHomeImage = null;
      target.tabHomeUnread = null;
      target.tabChat = null;
      target.tabChatImage = null;
      target.tabChatUnread = null;
      target.tabMine = null;
      target.tabMineImage = null;
      target.tabMineUnread = null;
      target.fl_container = null;
      target.llRoot = null;
      target.ivPublish = null;
   }
}

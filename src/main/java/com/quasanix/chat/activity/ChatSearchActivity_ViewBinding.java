/*
 * Binds the views of ChatSearchActivity's layout into its public fields and wires the cancel
 * button's click, then undoes both in unbind. Each lookup fails with an error naming the field
 * when the view id is missing from the layout.
 */
package com.quasanix.chat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.chat.R;

import unnamed.SearchClickListener;

public class ChatSearchActivity_ViewBinding implements Unbinder {
  public ChatSearchActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  public View cancelView;

  @UiThread
  public ChatSearchActivity_ViewBinding(final ChatSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    // The cancel view is looked up once and serves both the tvCancel field and the click handler,
    // so its description names both.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new SearchClickListener(this, target));
    target.p2precyclerView = Utils.findRequiredViewAsType(source, R.id.p2precyclerView, "field 'p2precyclerView'", RecyclerView.class);
    target.llp2p = Utils.findRequiredViewAsType(source, R.id.llp2p, "field 'llp2p'", LinearLayout.class);
    target.p2gRecyclerView = Utils.findRequiredViewAsType(source, R.id.p2gRecyclerView, "field 'p2gRecyclerView'", RecyclerView.class);
    target.llp2g = Utils.findRequiredViewAsType(source, R.id.llp2g, "field 'llp2g'", LinearLayout.class);
    target.noContentText = Utils.findRequiredViewAsType(source, R.id.noContentText, "field 'noContentText'", TextView.class);
    target.rlEmptyView = Utils.findRequiredViewAsType(source, R.id.rlEmptyView, "field 'rlEmptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSearchActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.tvCancel = null;
    target.p2precyclerView = null;
    target.llp2p = null;
    target.p2gRecyclerView = null;
    target.llp2g = null;
    target.noContentText = null;
    target.rlEmptyView = null;

    // Removing the listener drops the view's path back to the activity through that listener.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

/*
 * Binds the detail screen's views from the inflated layout into the activity's fields and attaches
 * click listeners to the president card and the transfer button. unbind clears every field and
 * listener and can run only once. The two listener objects receive both this binding and the
 * activity.
 */
package com.quasanix.work.manager.activity.architecture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ArchitectureDetailClickListener;
import unnamed.TransferClickListener;

public class ArchitectureDetailActivity_ViewBinding implements Unbinder {
  /**
   * This field becomes null after unbind, which marks the bindings as cleared.
   */
  public ArchitectureDetailActivity target;

  public View itemPresidentView;

  public View tvTransferView;

  @UiThread
  public ArchitectureDetailActivity_ViewBinding(final ArchitectureDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // findRequiredView fails with the quoted description if the layout has no such id. The views
    // are kept here so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.item_president, "field 'itemPresident' and method 'onViewClicked'");
    target.itemPresident = Utils.castView(view, R.id.item_president, "field 'itemPresident'", LinearLayout.class);
    itemPresidentView = view;
    // Clicks on the president card are handed to a listener built with this binding and the
    // activity.
    view.setOnClickListener(new ArchitectureDetailClickListener(this, target));
    target.llPresident = Utils.findRequiredViewAsType(source, R.id.ll_president, "field 'llPresident'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'onViewClicked'");
    target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    tvTransferView = view;
    view.setOnClickListener(new TransferClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchitectureDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.avatar = null;
    target.name = null;
    target.itemPresident = null;
    target.llPresident = null;
    target.recyclerView = null;
    target.tvTransfer = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // them.
    itemPresidentView.setOnClickListener(null);
    itemPresidentView = null;
    tvTransferView.setOnClickListener(null);
    tvTransferView = null;

  }
}

/*
 * Binds PreSellPayActivity's title, list, root and pay views from the inflated layout and attaches
 * the pay button's click listener, which unbind removes after clearing the four activity fields.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;

import unnamed.PreSellPayClickListener;

public class PreSellPayActivity_ViewBinding implements Unbinder {
  public PreSellPayActivity target;

  /**
   * Kept only so unbind can detach the pay button's listener.
   */
  public View tvPayView;

  @UiThread
  public PreSellPayActivity_ViewBinding(PreSellPayActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or of another class, so the activity's layout must
    // contain all four ids.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", TextView.class);
    target.recyclerPreSellView = Utils.findRequiredViewAsType(source, R.id.recyclerPreSellView, "field 'recyclerPreSellView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new PreSellPayClickListener(this, target));
  }

    /**
     * Nulls target first, so a second unbind throws IllegalStateException; subclass overrides must
     * call this.
     */
    @Override
    @CallSuper
    public void unbind() {
        PreSellPayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBarTitle = null;
        target.recyclerPreSellView = null;
        target.llRoot = null;
        target.tvPay = null;

        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}

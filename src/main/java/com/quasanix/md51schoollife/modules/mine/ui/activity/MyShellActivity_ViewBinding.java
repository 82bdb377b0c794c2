/*
 * Binds MyShellActivity's views to those under a root view and routes the back icon and the
 * right-hand text to click listeners that get this binding and the activity. Required lookups
 * throw if a view is missing or has the wrong type, so the layout must hold all eleven. unbind
 * nulls every bound field, detaches both listeners, and works only once.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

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

import unnamed.MyShellClickListener;
import unnamed.ShellRightClickListener;

public class MyShellActivity_ViewBinding implements Unbinder {
  public MyShellActivity target;

  /**
   * Kept so that unbind can clear the back icon's listener.
   */
  public View ivBackView;

  /**
   * Kept so that unbind can clear the right-hand text's listener.
   */
  public View tvRightView;

  @UiThread
  public MyShellActivity_ViewBinding(MyShellActivity target, View source) {
    this.target = target;

    View view;
    // Ids without a package prefix resolve through the imported R class and the rest through the
    // fully named one; both must refer to views in the same layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new MyShellClickListener(this,target
    ));
    // The local view variable is reused, so each clickable view is saved to its own field before
    // the next lookup.
    view = Utils.findRequiredView(source, com.quasanix.md51schoollife.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, com.quasanix.md51schoollife.R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new ShellRightClickListener(this,target
    ));
    target.tvShellTotal = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_shell_total, "field 'tvShellTotal'", TextView.class);
    target.tvAdd1 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_add1, "field 'tvAdd1'", TextView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    target.tvAdd3 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_add3, "field 'tvAdd3'", TextView.class);
    target.rvShellDetail = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.rv_shell_detail, "field 'rvShellDetail'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, com.quasanix.md51schoollife.R.id.tv_text3, "field 'tvText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.tvShellTotal = null;
    target.tvAdd1 = null;
    target.tvAdd2 = null;
    target.tvAdd3 = null;
    target.rvShellDetail = null;
    target.smartrefresh = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;

    // Both listeners are removed so the views stop holding the binding and the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}

/*
 * Links etSearch and rvChooseSchool to views in the layout, and attaches click listeners to the
 * tv_set_mine and iv_back views. Each listener is built with this binding and the activity; the
 * description strings name onViewClicked as the handler. The two clicked views are kept in fields
 * so that unbind can detach their listeners. unbind clears the activity's fields and these
 * references, and throws if the bindings were already cleared.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;

import unnamed.ShoppingSchoolClickListener;
import unnamed.ChooseSchoolClickListener;

public class ChooseShoppingSchoolActivity_ViewBinding implements Unbinder {
  public ChooseShoppingSchoolActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View setMineView;

  public View backView;

  @UiThread
  public ChooseShoppingSchoolActivity_ViewBinding(ChooseShoppingSchoolActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
    target.rvChooseSchool = Utils.findRequiredViewAsType(source, R.id.rv_choose_school, "field 'rvChooseSchool'", RecyclerView.class);
    // The description string appears in the exception if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_set_mine, "method 'onViewClicked'");
    setMineView = view;
    view.setOnClickListener(new ShoppingSchoolClickListener(this, target));
    view = Utils.findRequiredView(source, com.quasanix.chat.R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ChooseSchoolClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShoppingSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.etSearch = null;
    target.rvChooseSchool = null;

    // Removing the listener drops the view's reference to this binding and to the activity.
    setMineView.setOnClickListener(null);
    setMineView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

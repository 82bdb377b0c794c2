/*
 * Links six fields of CommoditySearchActivity to views in the layout and attaches click listeners
 * to the tv_cancel and tv_clear views. Each listener is built with this binding and the activity;
 * the description strings name cancelClick and onClickClear as the handlers. Both clicked views
 * are kept so that unbind can remove their listeners. unbind nulls every bound field and these
 * views, and throws if it runs a second time.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.md51schoollife.R;

import unnamed.CommoditySearchClickListener;
import unnamed.ClearSearchClickListener;

public class CommoditySearchActivity_ViewBinding implements Unbinder {
  public CommoditySearchActivity target;

  /**
   * Holds the tv_cancel view until unbind detaches its listener.
   */
  public View cancelView;

  /**
   * Holds the tv_clear view for the same reason.
   */
  public View clearView;

  @UiThread
  public CommoditySearchActivity_ViewBinding(CommoditySearchActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl, "field 'tabLayout'", SlidingTabLayout.class);
    // The pager id comes from the image-picker library's R class, so the layout must use that id.
    target.viewPager = Utils.findRequiredViewAsType(source, com.lzy.imagepicker.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llPages = Utils.findRequiredViewAsType(source, R.id.ll_pages, "field 'llPages'", LinearLayout.class);
    // If tv_cancel is absent, the error names cancelClick as the method that needed it.
    view = Utils.findRequiredView(source, com.quasanix.chat.R.id.tv_cancel, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new CommoditySearchClickListener(this, target));
    // tv_clear is required in the same way, for onClickClear.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClickClear'");
    clearView = view;
    view.setOnClickListener(new ClearSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    // All six fields are nulled so the activity stops holding the views after unbind.
    target.tabLayout = null;
    target.viewPager = null;
    target.etSearch = null;
    target.rvHistory = null;
    target.llHistory = null;
    target.llPages = null;

    // Removing each listener breaks its link back to this binding and the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}

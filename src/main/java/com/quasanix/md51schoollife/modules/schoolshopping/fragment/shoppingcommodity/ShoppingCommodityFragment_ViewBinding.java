/*
 * Binds views from the fragment's inflated layout into ShoppingCommodityFragment fields, wires
 * click listeners on three of them, and clears the same fields and listeners on unbind. The
 * constructor looks up each view by id in source. It also keeps the three clickable views in this
 * object so unbind can detach their listeners. The constructor must run before unbind, and unbind
 * works only once: a second call finds target null and throws IllegalStateException.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.md51schoollife.R;

import unnamed.ShoppingCommodityFragmentAddressClickListener;
import unnamed.ShoppingCommoditySearchClickListener;
import unnamed.LookOtherSchoolClickListener;

public class ShoppingCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public ShoppingCommodityFragment target;

  public View tvAddressView;

  public View tvSearchView;

  public View tvLookOtherSchoolView;

  @UiThread
  public ShoppingCommodityFragment_ViewBinding(final ShoppingCommodityFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, remembered
    // for unbind, and then given a listener built from this binding and the target.
    View view;
    // The description strings only appear in the error Butter Knife raises when a required view is
    // missing or has the wrong type, so they name the field and method that depend on the id.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new ShoppingCommodityFragmentAddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new ShoppingCommoditySearchClickListener(this, target));
    // Views that take no clicks are looked up and cast in one step and are not remembered here,
    // because only listener removal needs a separate reference.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.tbShop = Utils.findRequiredViewAsType(source, R.id.tb_shop, "field 'tbShop'", SlidingTabLayout.class);
    target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_look_other_school, "field 'tvLookOtherSchool' and method 'onViewClicked'");
    target.tvLookOtherSchool = Utils.castView(view, R.id.tv_look_other_school, "field 'tvLookOtherSchool'", TextView.class);
    tvLookOtherSchoolView = view;
    view.setOnClickListener(new LookOtherSchoolClickListener(this, target));
    target.rlNotOpenSchoolShop = Utils.findRequiredViewAsType(source, R.id.rl_not_open_school_shop, "field 'rlNotOpenSchoolShop'", RelativeLayout.class);
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'ivPlaceholder'", ImageView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCommodityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target reference was taken into a local before the field was nulled, so the fragment's
    // fields can still be cleared after the binding has let go of it.
    target.tvAddress = null;
    target.tvSearch = null;
    target.vpBanner = null;
    target.tbShop = null;
    target.vpShop = null;
    target.tvLookOtherSchool = null;
    target.rlNotOpenSchoolShop = null;
    target.ivPlaceholder = null;
    target.llIndicator = null;

    // Listeners are removed through the remembered views rather than the target fields, since
    // those fields were nulled just above.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvLookOtherSchoolView.setOnClickListener(null);
    tvLookOtherSchoolView = null;
  }
}

/*
 * Connects ShoppingCommodityActivity's annotated fields to views found in a source view and
 * attaches click listeners to its four clickable views; unbind reverses both. The constructor
 * fills the target's fields and keeps each clickable view in a field of its own, which unbind
 * later uses to remove the listener. Once unbound, a second unbind call throws.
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

import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.md51schoollife.R;

import unnamed.ShoppingClickListener;
import unnamed.ShoppingCommodityClickListener;
import unnamed.ShoppingCommodityBackClickListener;
import unnamed.ShoppingCommodityAddressClickListener;

public class ShoppingCommodityActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here is how a second unbind is detected.
     */
    public ShoppingCommodityActivity target;

    /**
     * view2131364484, view2131364300, view2131362667 and view2131362953 hold the tv_apply,
     * tv_look_other_school, iv_back and ll_address views, so unbind can detach their listeners.
     */
    public View view2131364484;

    public View view2131364300;

    public View view2131362667;

    public View view2131362953;

    @UiThread
    public ShoppingCommodityActivity_ViewBinding(final ShoppingCommodityActivity target, View source) {
        this.target = target;

        View view;
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.tvCampusName = Utils.findRequiredViewAsType(source, R.id.tv_campus_name, "field 'tvCampusName'", TextView.class);
        // tv_apply is first looked up untyped because the same view is both cast into tvSearch and
        // given a click listener; each listener is constructed with this binding and the target.
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_apply, "field 'tvSearch'", TextView.class);
        view2131364484 = view;
        view.setOnClickListener(new ShoppingClickListener(this, target));
        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
        target.tbShop = Utils.findRequiredViewAsType(source, R.id.tb_shop, "field 'tbShop'", CustomSlidingTabLayout.class);
        target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_look_other_school, "field 'tvLookOtherSchool' and method 'onViewClicked'");
        target.tvLookOtherSchool = Utils.castView(view, R.id.tv_look_other_school, "field 'tvLookOtherSchool'", TextView.class);
        view2131364300 = view;
        view.setOnClickListener(new ShoppingCommodityClickListener(this, target));
        target.rlNotOpenSchoolShop = Utils.findRequiredViewAsType(source, R.id.rl_not_open_school_shop, "field 'rlNotOpenSchoolShop'", RelativeLayout.class);
        target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'ivPlaceholder'", ImageView.class);
        target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
        // iv_back and ll_address have no field in the target, so only the view reference is kept
        // here.
        view = Utils.findRequiredView(source, com.quasanix.chat.R.id.iv_back, "method 'onViewClicked'");
        view2131362667 = view;
        view.setOnClickListener(new ShoppingCommodityBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        view2131362953 = view;
        view.setOnClickListener(new ShoppingCommodityAddressClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the field can be nulled first; a repeated call then finds
        // null and throws.
        ShoppingCommodityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSchoolName = null;
        target.tvCampusName = null;
        target.tvSearch = null;
        target.vpBanner = null;
        target.tbShop = null;
        target.vpShop = null;
        target.tvLookOtherSchool = null;
        target.rlNotOpenSchoolShop = null;
        target.ivPlaceholder = null;
        target.llIndicator = null;

        // Clearing each listener stops further clicks from reaching the listener objects created
        // in the constructor before the view reference is dropped.
        view2131364484.setOnClickListener(null);
        view2131364484 = null;
        view2131364300.setOnClickListener(null);
        view2131364300 = null;
        view2131362667.setOnClickListener(null);
        view2131362667 = null;
        view2131362953.setOnClickListener(null);
        view2131362953 = null;
    }
}

/*
 * Binds the commodity detail screen's views to fields of a CommodityDetailActivity and attaches
 * click listeners, using Butterknife's Utils lookups on the inflated source view. The constructor
 * runs once on the UI thread. Each required lookup throws if its id is missing or, when cast, is
 * of the wrong class, so the layout must contain every id listed. Views that get a click listener
 * are also kept in the binding's own fields, because the activity may not hold them. unbind
 * reverses the work: it clears the activity's view fields, then detaches each kept listener, and
 * it may run only once per binding.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.view.ListenerScrollView;
import com.quasanix.md51schoollife.view.PowerWebView;

import unnamed.CommodityDetailKefuClickListener;
import unnamed.CommodityDetailMallClickListener;
import unnamed.CommodityDetailSharePopupClickListener;
import unnamed.CommodityDetailBackBlackClickListener;
import unnamed.CommodityDetailBackClickListener;
import unnamed.CommodityDetailEvaluateClickListener;
import unnamed.CommodityDetailBuyClickListener;
import unnamed.CommodityDetailPreSellClickListener;
import unnamed.CommodityDetailToStoreClickListener;
import unnamed.CommodityTabClickListener;
import unnamed.DetailTabClickListener;
import unnamed.EvaluateTabClickListener;
import unnamed.ShareIconClickListener;

public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks this binding as already
   * unbound.
   */
  public CommodityDetailActivity target;

  /**
   * These thirteen View fields pair one-to-one with the views given listeners in the constructor;
   * unbind calls setOnClickListener(null) on each, so none may be null when it runs.
   */
  public View ivBackBlackView;

  public View ivBackView;

  public View tvCommodityView;

  public View tvEvaluateView;

  public View tvDetailView;

  public View llEvaluateView;

  public View tvBuyView;

  public View rlPreSellDtlLayoutView;

  public View tvToStoreView;

  public View constShareView;

  public View rlKefuView;

  public View ivShareView;

  public View ivShare1View;

  /**
   * Must run on the UI thread after the layout is inflated into source; lookups run in the order
   * written, so the first missing or mistyped id throws and leaves every later field unset.
   */
  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the looked-up view is cast into the activity field, saved
    // into the matching binding field, then given a listener built from this binding and the
    // activity.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'ivBackBlack' and method 'onViewClicked'");
    target.ivBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    ivBackBlackView = view;
    view.setOnClickListener(new CommodityDetailBackBlackClickListener(this, target));
    // This id comes from com.quasanix.chat.R, not this module's R. The inflated layout must still
    // contain a view with it, or binding throws.
    view = Utils.findRequiredView(source, com.quasanix.chat.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.quasanix.chat.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new CommodityDetailBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_commodity, "field 'tvCommodity' and method 'onViewClicked'");
    target.tvCommodity = Utils.castView(view, R.id.tv_commodity, "field 'tvCommodity'", TextView.class);
    tvCommodityView = view;
    view.setOnClickListener(new CommodityTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new EvaluateTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DetailTabClickListener(this, target));
    // Views without a click listener are found and cast in one call and stored only on the
    // activity, so unbind has nothing to detach for them.
    target.vpCommodityDetail = Utils.findRequiredViewAsType(source, R.id.vp_commodity_detail, "field 'vpCommodityDetail'", ViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    // Like iv_back, the ids tv_price, iv_top and iv_share are resolved through the chat module's R
    // class rather than this module's.
    target.tvPrice = Utils.findRequiredViewAsType(source, com.quasanix.chat.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    llEvaluateView = view;
    view.setOnClickListener(new CommodityDetailEvaluateClickListener(this, target));
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new CommodityDetailBuyClickListener(this, target));
    // castView accepts the named class or a subclass, so the view with this id must be a
    // ListenerScrollView (and powerweb a PowerWebView) or binding throws.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ListenerScrollView.class);
    target.ivPlaceHolder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'ivPlaceHolder'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.rlDetailBottom = Utils.findRequiredViewAsType(source, R.id.rl_detail_bottom, "field 'rlDetailBottom'", RelativeLayout.class);
    target.llEvaluateFrame = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_frame, "field 'llEvaluateFrame'", LinearLayout.class);
    // indicator is taken as a plain View with no cast, so any view class with this id is accepted.
    target.indicator = Utils.findRequiredView(source, R.id.mindicator, "field 'indicator'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopSale = Utils.findRequiredViewAsType(source, R.id.tv_shop_sale, "field 'tvShopSale'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.powerweb, "field 'webView'", PowerWebView.class);
    target.llTagRight = Utils.findRequiredViewAsType(source, R.id.ll_tag_right, "field 'llTagRight'", LinearLayout.class);
    target.llTagBottom = Utils.findRequiredViewAsType(source, R.id.ll_tag_bottom, "field 'llTagBottom'", LinearLayout.class);
    target.llEvaluateChild = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_child, "field 'llEvaluateChild'", LinearLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, com.quasanix.chat.R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llPreSellAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_pre_sell_all_layout, "field 'llPreSellAllLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pre_sell_dtl_layout, "field 'rlPreSellDtlLayout' and method 'onViewClicked'");
    target.rlPreSellDtlLayout = Utils.castView(view, R.id.rl_pre_sell_dtl_layout, "field 'rlPreSellDtlLayout'", RelativeLayout.class);
    rlPreSellDtlLayoutView = view;
    view.setOnClickListener(new CommodityDetailPreSellClickListener(this, target));
    target.llPreSellListLayout = Utils.findRequiredViewAsType(source, R.id.ll_pre_sell_list_layout, "field 'llPreSellListLayout'", LinearLayout.class);
    target.llPreSellFullListLayout = Utils.findRequiredViewAsType(source, R.id.ll_pre_sell_full_list_layout, "field 'llPreSellFullListLayout'", LinearLayout.class);
    target.llPreSellFullStateLayout = Utils.findRequiredViewAsType(source, R.id.ll_pre_sell_state_list_layout, "field 'llPreSellFullStateLayout'", LinearLayout.class);
    target.recyclerFullView = Utils.findRequiredViewAsType(source, R.id.recycler_full_view, "field 'recyclerFullView'", RecyclerView.class);
    target.recyclerStateView = Utils.findRequiredViewAsType(source, R.id.recycler_state_view, "field 'recyclerStateView'", RecyclerView.class);
    target.rlPreSellSignLayout = Utils.findRequiredViewAsType(source, R.id.rl_pre_sell_sign_layout, "field 'rlPreSellSignLayout'", RelativeLayout.class);
    target.ivPreSell = Utils.findRequiredViewAsType(source, R.id.iv_pre_sell, "field 'ivPreSell'", ImageView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDay'", TextView.class);
    target.mHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'mHours'", TextView.class);
    target.mMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mMinute'", TextView.class);
    target.mSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mSecond'", TextView.class);
    // This id is camel-case tvToStore, unlike the snake_case ids around it; the activity field is
    // mToStore while the binding keeps the same view as tvToStoreView.
    view = Utils.findRequiredView(source, R.id.tvToStore, "field 'mToStore' and method 'onViewClicked'");
    target.mToStore = Utils.castView(view, R.id.tvToStore, "field 'mToStore'", TextView.class);
    tvToStoreView = view;
    view.setOnClickListener(new CommodityDetailToStoreClickListener(this, target));
    // The last four views are bound for clicks only: no activity field receives them, so the
    // binding fields are their only references here and the error text names just the method.
    view = Utils.findRequiredView(source, R.id.const_share, "method 'onViewClicked'");
    constShareView = view;
    view.setOnClickListener(new CommodityDetailMallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onViewClicked'");
    rlKefuView = view;
    view.setOnClickListener(new CommodityDetailKefuClickListener(this, target));
    view = Utils.findRequiredView(source, com.quasanix.chat.R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new ShareIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_share1, "method 'onViewClicked'");
    ivShare1View = view;
    view.setOnClickListener(new CommodityDetailSharePopupClickListener(this, target));
  }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared at once, which guards repeat calls, while the
        // activity's fields are still reachable through it.
        CommodityDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only activity fields assigned in the constructor are cleared; the four click-only views
        // have no activity field.
        target.ivBackBlack = null;
        target.ivBack = null;
        target.tvCommodity = null;
        target.tvEvaluate = null;
        target.tvDetail = null;
        target.vpCommodityDetail = null;
        target.tvIndex = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.llEvaluate = null;
        target.ivShopIcon = null;
        target.tvBuy = null;
        target.scrollview = null;
        target.ivPlaceHolder = null;
        target.llRoot = null;
        target.llShop = null;
        target.rlTitle = null;
        target.rlDetailBottom = null;
        target.llEvaluateFrame = null;
        target.indicator = null;
        target.llTop = null;
        target.tvGoodsName = null;
        target.tvScore = null;
        target.ratingBar = null;
        target.tvEvaluateNum = null;
        target.tvShopName = null;
        target.tvShopSale = null;
        target.webView = null;
        target.llTagRight = null;
        target.llTagBottom = null;
        target.llEvaluateChild = null;
        target.ivTop = null;
        target.rlTop = null;
        target.llPreSellAllLayout = null;
        target.rlPreSellDtlLayout = null;
        target.llPreSellListLayout = null;
        target.llPreSellFullListLayout = null;
        target.llPreSellFullStateLayout = null;
        target.recyclerFullView = null;
        target.recyclerStateView = null;
        target.rlPreSellSignLayout = null;
        target.ivPreSell = null;
        target.mDay = null;
        target.mHours = null;
        target.mMinute = null;
        target.mSecond = null;
        target.mToStore = null;

        // Listeners are removed from the saved views so those views stop holding this binding and
        // the activity; each field is nulled right after, so a repeat of this block would fail on
        // null.
        ivBackBlackView.setOnClickListener(null);
        ivBackBlackView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCommodityView.setOnClickListener(null);
        tvCommodityView = null;
        tvEvaluateView.setOnClickListener(null);
        tvEvaluateView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        llEvaluateView.setOnClickListener(null);
        llEvaluateView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        rlPreSellDtlLayoutView.setOnClickListener(null);
        rlPreSellDtlLayoutView = null;
        tvToStoreView.setOnClickListener(null);
        tvToStoreView = null;
        constShareView.setOnClickListener(null);
        constShareView = null;
        rlKefuView.setOnClickListener(null);
        rlKefuView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivShare1View.setOnClickListener(null);
        ivShare1View = null;
    }
}

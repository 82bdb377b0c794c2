/*
 * Shows the detail screen of one shop item, identified by the goodsId and campusId extras.
 * initData asks GoodsPresenter for the item detail and its evaluations, and results come back
 * through EvaluateView callbacks such as showGoodsDetail, showEvaluates, showGoodSpec,
 * onAddressSelected and openGroupChat. A full-screen purchase popup, built once in initView from a
 * data-bound layout, collects spec choices, quantity and, for pre-sale items, a payment mode. One
 * PaymentOrderRequest is filled step by step by these callbacks and click handlers, then passed to
 * the order-confirmation or pre-sale payment route. Listener classes in package unnamed reach this
 * activity's state through the static accessors, and a Handler posts the countdown task, which
 * onDestroy removes.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.views.SharePopup;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.bean.EvaluateBean;
import com.quasanix.md51schoollife.bean.GoodSpecBean;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;
import com.quasanix.md51schoollife.bean.PreSellBean;
import com.quasanix.md51schoollife.bean.request.AttributeRequest;
import com.quasanix.md51schoollife.bean.request.PaymentOrderRequest;
import com.quasanix.md51schoollife.event.AddAddressEvent;
import com.quasanix.md51schoollife.view.ListenerScrollView;
import com.quasanix.md51schoollife.view.PowerWebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CommodityShareListener;
import unnamed.BannerImageClickListener;
import unnamed.BaseDataBinding;
import unnamed.LargeImageClickListener;
import unnamed.CommoditySpecClickListener;
import unnamed.CountdownTicker;
import unnamed.CommodityFocusClickListener;
import unnamed.QuantityAddListener;
import unnamed.QuantityDecreaseListener;
import unnamed.CommodityKeyboardListener;
import unnamed.QuantityTextWatcher;
import unnamed.CommodityFullPayClickListener;
import unnamed.SegmentSaleClickListener;
import unnamed.CommodityScrollListener;
import unnamed.CommodityPageChangeListener;
import unnamed.KeyboardVisibilityHelper;
import unnamed.SpecAdapter;
import unnamed.GoodsPresenter;
import unnamed.EvaluateView;
import unnamed.BannerPagerAdapter;
import unnamed.PreSellAdapter;

/**
 * 商品详情页
 */
@Route(path = "/app/commodityDetail")
public class CommodityDetailActivity extends BaseMVPCompatActivity<GoodsPresenter> implements EvaluateView {
    /**
     * Scroll container whose scroll events go to CommodityScrollListener; the title tabs and the
     * top button scroll it in code.
     */
    @BindView(R.id.scrollview)
    public ListenerScrollView scrollview;
    @BindView(R.id.iv_top)
    public ImageView ivTop;
    @BindView(R.id.iv_back_black)
    public ImageView ivBackBlack;
    /**
     * Image banner; its adapter is built in showGoodsDetail and its page changes go to
     * CommodityPageChangeListener.
     */
    @BindView(R.id.vp_commodity_detail)
    public ViewPager vpCommodityDetail;
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_index)
    public TextView tvIndex;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_old_price)
    public TextView tvOldPrice;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_evaluate_num)
    public TextView tvEvaluateNum;
    @BindView(R.id.ll_evaluate)
    public LinearLayout llEvaluate;
    @BindView(R.id.rating)
    public RatingBar ratingBar;
    @BindView(R.id.ll_tag_right)
    public LinearLayout llTagRight;
    @BindView(R.id.ll_tag_bottom)
    public LinearLayout llTagBottom;
    @BindView(R.id.ll_evaluate_child)
    public LinearLayout llEvaluateChild;
    @BindView(R.id.ll_evaluate_frame)
    public LinearLayout llEvaluateFrame;
    @BindView(R.id.iv_shop_icon)
    public ImageView ivShopIcon;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_shop_sale)
    public TextView tvShopSale;
    @BindView(R.id.ll_shop)
    public RelativeLayout llShop;
    @BindView(R.id.rl_detail_bottom)
    public RelativeLayout rlDetailBottom;
    @BindView(R.id.powerweb)
    public PowerWebView webView;
    /**
     * Underline under the title tabs; it is sized and placed once, in onWindowFocusChanged.
     */
    @BindView(R.id.mindicator)
    public View indicator;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.tv_commodity)
    public TextView tvCommodity;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.tv_evaluate)
    public TextView tvEvaluate;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.tv_buy)
    public TextView tvBuy;
    @BindView(R.id.rl_title)
    public LinearLayout rlTitle;

    @BindView(R.id.tvToStore)
    public TextView mToStore;

    //预售相关控件
    @BindView(R.id.rl_pre_sell_dtl_layout)
    public RelativeLayout rlPreSellDtlLayout;
    @BindView(R.id.rl_pre_sell_sign_layout)
    public RelativeLayout rlPreSellSignLayout;
    @BindView(R.id.tv_day)
    public TextView mDay;
    @BindView(R.id.tv_hours)
    public TextView mHours;
    @BindView(R.id.tv_minute)
    public TextView mMinute;
    @BindView(R.id.tv_second)
    public TextView mSecond;
    @BindView(R.id.ll_pre_sell_list_layout)
    public LinearLayout llPreSellListLayout;
    @BindView(R.id.ll_pre_sell_full_list_layout)
    public LinearLayout llPreSellFullListLayout;
    @BindView(R.id.ll_pre_sell_state_list_layout)
    public LinearLayout llPreSellFullStateLayout;
    @BindView(R.id.iv_pre_sell)
    public ImageView ivPreSell;
    @BindView(R.id.ll_pre_sell_all_layout)
    public LinearLayout llPreSellAllLayout;
    @BindView(R.id.recycler_full_view)
    public RecyclerView recyclerFullView;
    @BindView(R.id.recycler_state_view)
    public RecyclerView recyclerStateView;
    /**
     * Set from the "goodsId" intent extra when ARouter.inject runs in initData, and null before
     * that.
     */
    @Autowired(name = "goodsId")
    public String goodsId;
    @Autowired(name = "campusId")
    public String campusId;
    @BindView(R.id.iv_placeholder)
    public ImageView ivPlaceHolder;

    /**
     * Posts countdownTask; the same handler drops it in onDestroy.
     */
    public Handler handler = new Handler();
    /**
     * Remaining pre-sale count after startCountdown has divided the incoming value by 1000;
     * outside listeners read and replace it through getCountdown and setCountdown.
     */
    public Long countdown;
    /**
     * Purchase popup holding the binding's root; it is built once in initView and reused on every
     * tv_buy click.
     */
    public PopupWindow commodityPopup;
    public BannerPagerAdapter bannerAdapter;
    /**
     * Stays true until the first window-focus callback has sized the tab indicator.
     */
    public boolean firstFocus = true;
    public boolean isPreSell;//是否是预售模式
    public boolean useShell;//是否可以抵扣
    public String preSellType;//预售商品类型
    /**
     * Stock of the current spec, set in showGoodSpec; it is 0 until a spec has loaded.
     */
    public int stock;//库存
    /**
     * Reused for every spec request: tv_buy sets goodId and campusId on it before each
     * loadGoodSpec call.
     */
    public AttributeRequest attributeRequest = new AttributeRequest();
    /**
     * Banner image list; showGoodsDetail appends to it and hands this same list to
     * BannerPagerAdapter.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Binding of the purchase popup's layout, set in initView and used by refreshPreSell,
     * showGoodSpec and the quantity helpers, so those need initView to have run first.
     */
    public BaseDataBinding binding;
    /**
     * Attribute groups of the current spec. showGoodSpec clears and refills this list in place,
     * and the confirm button compares its size with the selected attributes.
     */
    public List<GoodSpecBean.AttributeListBean> specAttributes = new ArrayList<>();
    public GoodSpecBean goodSpec = new GoodSpecBean();
    /**
     * Created in initData after injection, so it gets the real campusId. The callbacks and clicks
     * below later add storeId, spec id, selected attributes, buy number, address id and goodId.
     */
    public PaymentOrderRequest orderRequest;//提交订单的请求类实体
    public SharePopup sharePopup;
    public GoodsDetailBean goodsDetail = new GoodsDetailBean();
    public PopupWindow addressPopup;
    /**
     * Created in initView; refreshPreSell fills them with the full-payment and the instalment
     * options.
     */
    public PreSellAdapter fullPayAdapter, installmentAdapter;

    // accessors for the listeners in package unnamed
    public static BaseDataBinding getBinding(CommodityDetailActivity a) {
        return a.binding;
    }

    public static int getStock(CommodityDetailActivity a) {
        return a.stock;
    }

    public static ArrayList<String> getImageUrls(CommodityDetailActivity a) {
        return a.imageUrls;
    }

    public static AttributeRequest getAttributeRequest(CommodityDetailActivity a) {
        return a.attributeRequest;
    }

    public static GoodsPresenter getMvpPresenter(CommodityDetailActivity a) {
        return a.mPresenter;
    }

    /**
     * The countdown getter and setter let outside classes read and replace the stored count.
     */
    public static Long getCountdown(CommodityDetailActivity a) {
        return a.countdown;
    }

    public static void setCountdown(CommodityDetailActivity a, Long countdown) {
        a.countdown = countdown;
    }

    public static SharePopup getSharePopup(CommodityDetailActivity a) {
        return a.sharePopup;
    }

    public static GoodsDetailBean getGoodsDetail(CommodityDetailActivity a) {
        return a.goodsDetail;
    }

    /**
     * Returns the activity reference held by the base class.
     */
    public static android.app.Activity getHostActivity(CommodityDetailActivity a) {
        return a.activity;
    }

    public static void setPreSellType(CommodityDetailActivity a, String type) {
        a.preSellType = type;
    }

    /**
     * Lets outside listeners push a new quantity through updateShellDisplay.
     */
    public static void applyBuyNumber(CommodityDetailActivity a, int number) {
        a.updateShellDisplay(number);
    }

    public static void showKeyboardFor(CommodityDetailActivity a, android.widget.EditText view) {
        a.showSoftKeyboard(view);
    }


    @Override
    public void showAddressDialog() {
        // The address prompt is built on first use and then reused; later calls only dim the
        // window and show it again.
        if (addressPopup == null) {
            View view = View.inflate(this, R.layout.dialog_address_setting, null);
            addressPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            addressPopup.setOutsideTouchable(true);
            // Together with setOutsideTouchable, a background drawable lets a touch outside the
            // window dismiss it.
            addressPopup.setBackgroundDrawable(new ColorDrawable());
            TextView tv_no_set = view.findViewById(R.id.tv_no_set);
            TextView tv_set = view.findViewById(R.id.tv_set);
            tv_no_set.setOnClickListener(v -> addressPopup.dismiss());
            tv_set.setOnClickListener(v -> {
                // Opens the add-address screen with from set to this class's simple name and type
                // "1"; an AddAddressEvent posted on the default EventBus reaches addAddress, which
                // continues to confirmOrder.
                ARouter.getInstance().build("/app/addAddress")
                        .withString("from", CommodityDetailActivity.class.getSimpleName())
                        .withString("type", "1")
                        .navigation();
                addressPopup.dismiss();
            });
            // Whichever button closes the prompt, the dismiss listener restores the full alpha
            // that the 0.6 dimming below lowered.
            addressPopup.setOnDismissListener(() -> backAlpha(1f));
        }
        backAlpha(0.6f);
        addressPopup.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }


    /**
     * Applies the pre-sale parts of goodsDetail. The countdown banner shows and starts only when
     * the detail carries a countdown. Each adapter is refilled only from a non-empty list, so an
     * empty list keeps the rows already shown. The popup's pre-sale section and button text then
     * switch to pre-order. Needs the adapters and binding from initView.
     */
    public final void refreshPreSell() {
        Long countdown = goodsDetail.getCountdown();
        if (countdown != null) {
            startCountdown(countdown);
            rlPreSellSignLayout.setVisibility(View.VISIBLE);
        } else {
            rlPreSellSignLayout.setVisibility(View.GONE);
        }
        List<PreSellBean> fullPayList = goodsDetail.getFullPay();
        List<PreSellBean> instalList = goodsDetail.getInstallmentPay();
        if (fullPayList != null && fullPayList.size() != 0) {
            fullPayAdapter.setNewData(fullPayList);
        }
        if (instalList != null && instalList.size() != 0) {
            installmentAdapter.setNewData(instalList);
        }
        binding.llPreSell.setVisibility(View.VISIBLE);
        binding.tvConfirm.setText("立即预购");
    }

    /**
     * Wires the back-to-top button and hands scroll and banner page events to listener objects
     * that take this activity.
     */
    public final void bindListeners() {

        ivTop.setOnClickListener(v -> scrollview.fullScroll(ScrollView.FOCUS_UP));

        scrollview.setOnScrollListener(new CommodityScrollListener(this));

        vpCommodityDetail.addOnPageChangeListener(new CommodityPageChangeListener(this));
    }


    /**
     * Creates the share popup on first use and shows it through XPopup; the item listener is
     * attached again after show on every call.
     */
    public final void showSharePopup() {
        if (goodsDetail == null) {
            return;
        }
        if (sharePopup == null) {
            sharePopup = new SharePopup(activity, 1);
        }
        new XPopup.Builder(activity)
                .asCustom(sharePopup).show();
        sharePopup.setOnItemClickListener(new CommodityShareListener(this));
    }

    /**
     * Walks every attribute group and its values, adds each selected value to orderRequest as
     * attribute info, and writes the popup's summary line. For groups Color and Size with only Red
     * selected, the line reads "已选: Red"; with nothing selected it reads "请选择: Color、Size". The
     * substring drops each builder's trailing "、".
     */
    public final void updateSelectedAttributes() {
        StringBuilder specString = new StringBuilder();
        StringBuilder unSelectStr = new StringBuilder();
        List<PaymentOrderRequest.GoodSellAttributeInfoBean> attributeInfo = new ArrayList<>();
        for (GoodSpecBean.AttributeListBean attributeListBean : specAttributes) {
            unSelectStr.append(attributeListBean.getAttributeName()).append("、");
            List<GoodSpecBean.AttributeListBean.AttributeValueListBean> attributeValueList = attributeListBean.getAttributeValueList();
            for (GoodSpecBean.AttributeListBean.AttributeValueListBean bean : attributeValueList) {
                if (bean.isIsSelect()) {
                    specString.append(bean.getAttributeValue()).append("、");
                    PaymentOrderRequest.GoodSellAttributeInfoBean infoBean = new PaymentOrderRequest.GoodSellAttributeInfoBean();
                    infoBean.setAttributeId(attributeListBean.getId());
                    infoBean.setAttributeValue(bean.getAttributeValue());
                    infoBean.setAttributeValueId(bean.getId());
                    infoBean.setAttributeName(attributeListBean.getAttributeName());
                    attributeInfo.add(infoBean);
                }
            }
        }
        // Replaces the whole attribute list each time, so the confirm check always sees the
        // current selection.
        orderRequest.setGoodSellAttributeInfo(attributeInfo);
        if (TextUtils.isEmpty(specString.toString())) {
            binding.tvSelectedSpec.setText("请选择: " + (unSelectStr.substring(0, unSelectStr.length() - 1)));
        } else {
            binding.tvSelectedSpec.setText("已选: " + specString.substring(0, specString.length() - 1));
        }
    }

    /**
     * Builds a fresh SpecAdapter over specAttributes on each call; selection events go to
     * CommoditySpecClickListener, which also receives the adapter.
     */
    public final void setupSpecList() {
        binding.recyclerSpec.setLayoutManager(new LinearLayoutManager(this));
        SpecAdapter specAdapter = new SpecAdapter(R.layout.recycler_item_spec, specAttributes);
        specAdapter.setOnSpecSelectListener(new CommoditySpecClickListener(this, specAdapter));
        binding.recyclerSpec.setAdapter(specAdapter);
    }

    /**
     * Receives AddAddressEvent on the default EventBus (registered in initData) and continues the
     * order with the event's address.
     */
    @Subscribe
    public void addAddress(AddAddressEvent event) {
        confirmOrder(event.getAddress());
    }

    @Override
    public void initData() {
        super.initData();
        // The isRegistered check stops a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Injection has to come before the order request below, which copies campusId, and before
        // the presenter calls that use goodsId and campusId.
        ARouter.getInstance().inject(this);
        orderRequest = new PaymentOrderRequest();
        orderRequest.setCampusId(campusId);
        // Makes the banner container as tall as the screen is wide.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        linearLayoutParams.height = ScreenUtils.getScreenWidth();
        rlTop.setLayoutParams(linearLayoutParams);
        // Wide viewport plus overview mode fit the description page to the view width; zoom works
        // by gesture while the on-screen zoom buttons stay hidden.
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDefaultFontSize(15);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The dialog stays up until showGoodsDetail or onRequestDone hides it.
        showProgressDialog("加载中...");
        mPresenter.loadGoodsDetail(goodsId, campusId);
        mPresenter.loadEvaluateList(goodsId);
        bindListeners();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarHelper.translucent(activity);
        StatusBarHelper.setStatusBarLightMode(this);
        // The popup layout is inflated with no parent. The focusable PopupWindow that shows it
        // fills the screen, and viewOutside acts as its dismiss area.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_commodity_property, null, false);
        commodityPopup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        commodityPopup.setOutsideTouchable(true);
        commodityPopup.setBackgroundDrawable(new ColorDrawable());
        commodityPopup.setAnimationStyle(R.style.PopupWindowStyle);
        binding.ivClose.setOnClickListener(v -> {
            hideSoftKeyboard(binding.etBuyNumber);
            commodityPopup.dismiss();
        });
        binding.viewOutside.setOnClickListener(v -> {
            hideSoftKeyboard(binding.etBuyNumber);
            commodityPopup.dismiss();
        });
        // Confirm first needs one selected attribute per group and shows a toast when fewer
        // entries are selected than there are groups. Pre-sale items also need preSellType, which
        // is set from outside this class through setPreSellType, and go straight to the pre-sale
        // payment route. Other items ask the presenter for the default address.
        binding.tvConfirm.setOnClickListener(v -> {
            if (orderRequest.getGoodSellAttributeInfo().size() < specAttributes.size()) {
                ToastUtils.showToast("请选择规格");
                return;
            }
            if (isPreSell) {
                //预售商品不需要选择收货地址
                if (TextUtils.isEmpty(preSellType)) {
                    ToastUtils.showToast("请选择预购方式");
                    return;
                }
                // The quantity goes into the request as raw text; this path does not parse it.
                String buyNumber = binding.etBuyNumber.getText().toString();
                orderRequest.setBuyNumber(buyNumber);
                orderRequest.setGoodId(goodsId);
                ARouter.getInstance().build("/app/PreSellPayActivity")
                        .withString("type", preSellType)
                        .withBoolean("useShell", useShell)
                        .withParcelable("orderRequest", orderRequest)
                        .withParcelable("goodSpecBean", goodSpec)
                        .withParcelable("goodDetailBean", goodsDetail)
                        .navigation();
            } else {
                mPresenter.loadDefaultAddress();
            }
            // The popup closes after either path, but stays open when a check above has returned
            // early.
            commodityPopup.dismiss();


        });

        binding.etBuyNumber.setOnClickListener(new CommodityFocusClickListener(this));

        //增加数量

        binding.btnAdd.setOnClickListener(new QuantityAddListener(this));

        //减少数量
        binding.btnReduce.setOnClickListener(new QuantityDecreaseListener(this));

        //监听软键盘事件
        KeyboardVisibilityHelper.attach(this, new CommodityKeyboardListener(this));

        binding.etBuyNumber.addTextChangedListener(new QuantityTextWatcher(this));

        // Restores the full alpha that the tv_buy click lowered to 0.6 before showing the popup.
        commodityPopup.setOnDismissListener(() -> backAlpha(1f));

        binding.tvFullPay.setOnClickListener(new CommodityFullPayClickListener(this));


        binding.tvInstallment.setOnClickListener(new SegmentSaleClickListener(this));

        fullPayAdapter = new PreSellAdapter(this);
        recyclerFullView.setLayoutManager(new LinearLayoutManager(this));
        recyclerFullView.setAdapter(fullPayAdapter);

        installmentAdapter = new PreSellAdapter(this);
        recyclerStateView.setLayoutManager(new LinearLayoutManager(this));
        recyclerStateView.setAdapter(installmentAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Drops a pending countdownTask so the handler does not run it after the activity is
        // destroyed.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_detail;
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_share1, R.id.tv_commodity,
            R.id.tv_detail, R.id.tv_buy, R.id.iv_back_black, R.id.ll_evaluate,
            R.id.tv_evaluate, R.id.tvToStore, R.id.rl_pre_sell_dtl_layout,
            R.id.rl_kefu, R.id.const_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.const_share://校园商城
                // Opens the web view route with the relative value "#/market" as its url extra.
                ARouter.getInstance().build("/app/webView")
                        .withString("url", "#/market")
                        .navigation();
                break;
            case R.id.iv_back:
            case R.id.iv_back_black:
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_share1:
                showSharePopup();
                break;
            case R.id.tv_commodity:
                scrollview.scrollTo(0, vpCommodityDetail.getTop());
                break;
            case R.id.tv_detail:
                // Scrolls so the section's top sits 50dp below the top of the visible area; the
                // evaluation tab below uses the same offset.
                scrollview.scrollTo(0, rlDetailBottom.getTop() - ScreenUtils.dp2px(this, 50));
                break;
            case R.id.tv_evaluate:
                scrollview.scrollTo(0, llEvaluateFrame.getTop() - ScreenUtils.dp2px(this, 50));
                break;
            case R.id.ll_evaluate:
                ARouter.getInstance().build("/app/evaluateDetail")
                        .withString("goodsId", goodsId)
                        .withParcelable("goodDetailBean", goodsDetail)
                        .navigation();
                break;
            case R.id.tv_buy:
                // The spec request is sent and the popup opens at once; showGoodSpec fills in
                // price, stock and the spec list when the presenter answers. Focus leaves the
                // quantity field before showing.
                attributeRequest.setGoodId(goodsId);
                attributeRequest.setCampusId(campusId);
                mPresenter.loadGoodSpec(attributeRequest);
                backAlpha(0.6f);
                binding.etBuyNumber.clearFocus();
                commodityPopup.showAtLocation(tvBuy, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_kefu:
                showProgressDialog("加载中");
                // openGroupChat or onRequestDone hides this dialog.
                mPresenter.loadOnlineCustomer(campusId);
                break;
            case R.id.rl_pre_sell_dtl_layout:
                togglePreSellList();
                break;
            case R.id.tvToStore:
                if (goodsDetail != null) {
                    // Opens the store screen only when the store's orgId is non-empty.
                    if (!StringUtils.isEmpty(goodsDetail.getGoodStoreVO().getOrgId()))
                        ARouter.getInstance().build("/app/schoolStore")
                                .withString("orgId", goodsDetail.getGoodStoreVO().getOrgId())
                                .navigation();
                }
                break;
        }
    }

    /**
     * 切换预售列表的隐藏/展开
     */
    public final void togglePreSellList() {
        // Expanding shows the outer list and both inner lists and turns the arrow 90 degrees;
        // collapsing hides only the outer layout, which hides the inner lists with it.
        if (llPreSellListLayout.getVisibility() == View.GONE) {
            ivPreSell.setRotation(90);
            llPreSellListLayout.setVisibility(View.VISIBLE);
            llPreSellFullListLayout.setVisibility(View.VISIBLE);
            llPreSellFullStateLayout.setVisibility(View.VISIBLE);
        } else {
            ivPreSell.setRotation(0);
            llPreSellListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sizes the indicator only on the first focus change, when the views have already been
        // laid out and have positions.
        if (firstFocus) {
            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
            Paint paint = new Paint();
            paint.setTextSize(16f);
            // Measures the tab label at a 16-pixel text size, then converts that width as if it
            // were dp.
            layoutParams.width = ScreenUtils.dp2px(this, paint.measureText(tvCommodity.getText().toString()));
            indicator.setLayoutParams(layoutParams);
            // Places the indicator at llTop's x plus the tab's x inside it, shifted 15dp to the
            // right.
            indicator.setX(llTop.getX() + tvCommodity.getX() + ScreenUtils.dp2px(this, 15));
            firstFocus = false;
        }
    }

    @Override
    public void showEvaluates(List<EvaluateBean.ItemsBean> evaluates) {
        // Old rows are removed only when the new list is non-empty, so an empty result leaves the
        // current rows in place.
        if (evaluates.size() > 0) {
            llEvaluateChild.removeAllViews();
        }
        for (int i = 0; i < evaluates.size(); i++) {
            EvaluateBean.ItemsBean itemsBean = evaluates.get(i);
            View view = View.inflate(this, R.layout.view_goods_evaluate, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            RatingBar ratingBar = view.findViewById(R.id.rating);
            ImageView iv = view.findViewById(R.id.iv_icon);
            TextView tv_date = view.findViewById(R.id.tv_date);
            View view_line = view.findViewById(R.id.view_line);
            tv_name.setText(itemsBean.getUserName());
            ratingBar.setRating(itemsBean.getScore());
            ratingBar.setIsIndicator(true);
            // The avatar is cropped to a circle and loaded without a fade animation.
            Glide.with(this).load(itemsBean.getUserImgUrl()).apply(new RequestOptions().dontAnimate().transform(new CircleCrop())).into(iv);
            tv_date.setText(itemsBean.getCreateTime());
            if (i == (evaluates.size() - 1)) view_line.setVisibility(View.GONE);//最后一条的下方线段不展示
            else view_line.setVisibility(View.VISIBLE);
            llEvaluateChild.addView(view);
        }
    }

    /**
     * Wraps an HTML fragment in a full page whose viewport matches the device width. Its CSS
     * scales every img to 100% width with automatic height, sets 15px body margins on top, left
     * and right, and lets long words wrap.
     */
    public final String wrapHtml(String html) {
        String strLayout = "<html>";
        //格式，先写head（分析）
        strLayout = strLayout + "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style type=\"text/css\"> img {" +
                "width:100%;" +
                "height:auto;}" +
                "body {margin-right:15px;" +
                "margin-left:15px;" +
                "margin-top:15px;" +
                "word-wrap:break-word;}" +
                "</style>" +
                "</head>";
        strLayout += "<body style='height:auto;max-width: 100%; width:100%;'>";
        strLayout += html + "</body></html>";
        return strLayout;
    }

    @Override
    public GoodsPresenter initPresenter() {
        return new GoodsPresenter();
    }

    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * Ends the loading dialog started by the customer-service click and opens the chat route with
     * the given id as a group chat.
     */
    @Override
    public void openGroupChat(String chatId) {
        hideProgressDialog();
        ARouter.getInstance().build("/chat/chat")
                .withString("chat_id", chatId)
                .withBoolean("is_group", true)
                .navigation();
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean goodsDetailBean) {
        hideProgressDialog();
        this.goodsDetail = goodsDetailBean;
        String type = goodsDetailBean.getGoodSaleType();
        // Only the sale type "PRE" switches the screen and the purchase popup into pre-sale mode;
        // any other value, including null, gives the normal layout and the "确认" button.
        if (!TextUtils.isEmpty(type) && "PRE".equals(type)) {
            isPreSell = true;
            llPreSellAllLayout.setVisibility(View.VISIBLE);
            //初始化预售控件
            refreshPreSell();
        } else {
            isPreSell = false;
            llPreSellAllLayout.setVisibility(View.GONE);
            rlPreSellSignLayout.setVisibility(View.GONE);

            binding.llPreSell.setVisibility(View.GONE);
            binding.tvConfirm.setText("确认");
        }
        // The store id goes into orderRequest for the later order routes.
        orderRequest.setStoreId(goodsDetailBean.getGoodStoreVO().getStoreId());
        // Images are appended to the existing list. With none, the index label hides and the
        // placeholder shows; otherwise the label starts at "1/N".
        imageUrls.addAll(goodsDetailBean.getImageUrlList());
        if (imageUrls.size() <= 0) {
            tvIndex.setVisibility(View.GONE);
            ivPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            ivPlaceHolder.setVisibility(View.GONE);
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText("1/" + imageUrls.size());
        }
        // Each call builds a new adapter over the same list and resets the banner to the first
        // page.
        bannerAdapter = new BannerPagerAdapter(this, imageUrls, ImageView.ScaleType.CENTER_CROP);
        bannerAdapter.setCallback(new BannerImageClickListener(this));
        vpCommodityDetail.setAdapter(bannerAdapter);
        vpCommodityDetail.setCurrentItem(0);

        tvPrice.setText(AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(goodsDetailBean.getPresentPrice())));
        if (TextUtils.isEmpty(goodsDetailBean.getOriginalPrice())) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setText(AmountUtil.getAmountWithMark(goodsDetailBean.getOriginalPrice()));
        }
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsName.setText(goodsDetailBean.getGoodTitle());
        tvScore.setText("综合分 " + goodsDetailBean.getScore());
        tvEvaluateNum.setText("评价(" + goodsDetailBean.getEvaluateNum() + ")");
        ratingBar.setRating(goodsDetailBean.getScore());
        ratingBar.setIsIndicator(true);
        llTagRight.removeAllViews();

        // Only the first two labels go to the right row, each cut to 8 characters, so a
        // 10-character label keeps its first 8.
        for (int i = 0; i < goodsDetailBean.getLabelList().size(); i++) {
            if (i <= 1) {
                String tag = goodsDetailBean.getLabelList().get(i);
                if (tag.length() > 8)
                    tag = tag.substring(0, 8);
                llTagRight.addView(createTagView(tag));
            }
        }
        llTagBottom.removeAllViews();
        // An OrgBuyFlag of "1" adds the fixed org_buy string-array tags before the other labels.
        if ("1".equals(goodsDetailBean.getOrgBuyFlag())) {
            //需要组织
            String[] arrayStr = ResUtils.getStringArray(R.array.org_buy);
            for (String tag : arrayStr) {
                llTagBottom.addView(createTagView(tag));
            }
        }
        List<String> otherLabelList = goodsDetailBean.getOtherLabelList();
        // Other labels go to the bottom row, except one equal to "校贝抵扣", which is left out.
        for (String tag : otherLabelList) {
            if (!"校贝抵扣".equals(tag)) {//去掉校贝抵扣标签
                llTagBottom.addView(createTagView(tag));
            }
        }
        RequestOptions requestOptions =
                RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.ic_shop)
                        .error(R.drawable.ic_shop)
                        .transform(new CircleCrop())
                        .dontAnimate();
        Glide.with(this).load(goodsDetailBean.getGoodStoreVO().getImgUrl()).apply(requestOptions).into(ivShopIcon);
        tvShopName.setText(goodsDetailBean.getGoodStoreVO().getStoreName());
        tvShopSale.setText("商品数量：" + goodsDetailBean.getGoodStoreVO().getGoodNum() + "  销售量：" + goodsDetailBean.getGoodStoreVO().getSellNum() + "件");
        // The rich description loads only when it is non-empty; with a null base URL the wrapped
        // HTML is rendered as UTF-8 text/html.
        if (!TextUtils.isEmpty(goodsDetailBean.getContext())) {
            webView.loadDataWithBaseURL(null, wrapHtml(goodsDetailBean.getContext()), "text/html", "utf-8", null);
        }

    }

    /**
     * Builds one tag label with a 10dp right margin between tags; the padding values are raw
     * pixels, while the margin is converted from dp.
     */
    public final TextView createTagView(String str) {
        TextView textView = new TextView(this);
        textView.setText(str);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.rightMargin = ScreenUtils.dp2px(this, 10);
        textView.setLayoutParams(linearParams); //使TextView具备布局参数
        textView.setBackgroundResource(R.drawable.shape_febd02_radius);
        textView.setPadding(4, 1, 4, 1);
        textView.setTextColor(getResources().getColor(R.color.color_ffaf00));
        textView.setTextSize(12);
        return textView;
    }

    @Override
    public void showGoodSpec(GoodSpecBean goodSpecBean) {
        goodSpec = goodSpecBean;
        // The spec id goes into orderRequest, so the later routes carry the chosen stock spec.
        orderRequest.setGoodSpecId(goodSpecBean.getGoodStockSpecId());
        // The spec image is center-cropped and then given a rounded, bordered outline; tapping it
        // goes to LargeImageClickListener with this spec.
        Glide.with(this).load(goodSpecBean.getImgUrl()).apply(new RequestOptions().transform(new CenterCrop(), new BorderRoundTransformation(activity, ScreenUtils.dp2px(activity, 6), 1,
                ResUtils.getDimen(R.dimen.dp1),
                ResUtils.getColor(R.color.color_ebebeb), 0xF))).into(binding.ivSpecImage);
        binding.ivSpecImage.setOnClickListener(new LargeImageClickListener(this, goodSpecBean));

        // The shell-deduction row follows useShell, the same flag passed to both order routes.
        if (useShell) {
            binding.llShell.setVisibility(View.VISIBLE);
        } else {
            binding.llShell.setVisibility(View.GONE);
        }

        binding.tvPrice.setText(AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(goodSpec.getPrice())));
        // The popup's old price comes from the item detail, not from the spec.
        if (TextUtils.isEmpty(goodsDetail.getOriginalPrice())) {
            binding.tvOldPrice.setVisibility(View.GONE);
        } else {
            binding.tvOldPrice.setText(AmountUtil.getAmountWithMark(goodsDetail.getOriginalPrice()));
        }
        binding.tvOldPrice.getPaint().setFlags(binding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        stock = goodSpecBean.getStock();
        // When the quantity field holds text, the shell figures are recomputed for that quantity
        // under the new spec.
        if (!TextUtils.isEmpty(binding.etBuyNumber.getText().toString())) {
            updateShellDisplay(Integer.valueOf(binding.etBuyNumber.getText().toString()));
        }
        // Clamps the quantity to the new stock: with 5 in the field and a stock of 3, the field is
        // set to "3".
        if (!TextUtils.isEmpty(binding.etBuyNumber.getText().toString()) && stock < Integer.valueOf(binding.etBuyNumber.getText().toString())) {
            binding.etBuyNumber.setText(String.valueOf(stock));
        }
        // The list is refilled in place and the summary rebuilt before a fresh spec adapter is
        // attached.
        specAttributes.clear();
        specAttributes.addAll(goodSpecBean.getAttributeList());
        updateSelectedAttributes();
        setupSpecList();
    }

    @Override
    public void onAddressSelected(AddressBean address) {
        // Goes straight on to the order screen with the address the presenter delivered.
        confirmOrder(address);
    }

    @Override
    public void onRequestDone(String error) {
        // Only hides the loading dialog; the error string is not used here.
        hideProgressDialog();
    }

    /**
     * 进行开始倒计时操作
     */
    public final void startCountdown(Long countdown) {
        // A non-null value is divided by 1000 and stored, so 90061000 becomes 90061, and
        // countdownTask is posted to run at once; null writes "00" into all four fields instead.
        if (countdown != null) {
            this.countdown = countdown / 1000;
            handler.postDelayed(countdownTask, 0);
        } else {
            mDay.setText("00");
            mHours.setText("00");
            mMinute.setText("00");
            mSecond.setText("00");
        }
    }

    /**
     * Posted by startCountdown and removed in onDestroy.
     */
    public Runnable countdownTask = new CountdownTicker(this);

    /**
     * Splits a non-null count into days, hours, minutes and seconds. 90061 gives minute 1501 and
     * second 1, then hour 25 and minute 1, then day 1 and hour 1, so "1天:01:01:01". Days are not
     * padded, and 23 hours or fewer stay as hours.
     */
    public String formatCountdown(Long count) {
        Long day = 0L;
        Long hour = 0L;
        Long minute = 0L;
        Long second;
        if (count >= 60) {
            minute = count / 60;
            second = count % 60;
        } else {
            second = count;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour > 23) {
            day = hour / 24;
            hour = hour % 24;
        }
        String timeStr = day + "天:" + padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);
        return timeStr;
    }

    /**
     * 使用"0"补足两位
     */
    public final String padTwoDigits(Long count) {
        // 7 gives "07", while 12 stays "12".
        if (count < 10)
            return "0" + count;
        return count + "";
    }

    /**
     * Copies the quantity text and the address id into orderRequest, then routes to order
     * confirmation with the request, the address, the useShell flag, the spec and the detail as
     * extras. address must be non-null, because its id is read first; the toast path returns after
     * those two fields have already been written.
     */
    public final void confirmOrder(AddressBean address) {
        String number = binding.etBuyNumber.getText().toString();
        orderRequest.setBuyNumber(number);
        orderRequest.setAddressId(address.getId());
        if (goodSpec == null || goodsDetail == null) {
            ToastUtils.showToast("数据异常，请稍后再试");
            return;
        }
        orderRequest.setGoodId(goodsId);
        ARouter.getInstance().build("/app/confirmOrder")
                .withParcelable("orderRequest", orderRequest)
                .withParcelable("addressbean", address)
                .withBoolean("useShell", useShell)
                .withParcelable("goodSpecBean", goodSpec)
                .withParcelable("goodDetailBean", goodsDetail)
                .navigation();
    }

    /***
     * 刷新校贝与RMB
     */
    public final void updateShellDisplay(int number) {
        // Does nothing until a spec is present. number only sets the order quantity; both calc
        // helpers read the quantity again from etBuyNumber, so that field must already hold a
        // valid integer.
        if (goodSpec != null) {
            orderRequest.setBuyNumber(String.valueOf(number));
            binding.tvShellUsable.setText("校贝可抵用" + calcUsableShell(goodSpec.getUserShellNumber(), goodSpec.getShellNumber()));
            binding.tvShellAmount.setText(AmountUtil.getAmountWithMark(calcShellAmount(goodSpec.getUserShellNumber(), goodSpec.getShellNumber())));
        }
    }

    /**
     * 计算校贝能抵用多少元
     */
    public final String calcShellAmount(int shell, int usable) {
        // With 50 per item and a quantity of 3 the product is 150; a first argument of 120 caps
        // it, giving AmountUtil.divide(120.0, 100.0). A field that is empty or not an integer
        // throws NumberFormatException.
        double mount = usable * Integer.valueOf(binding.etBuyNumber.getText().toString());
        if (mount > (double) shell) {
            return AmountUtil.divide((double) shell, 100.0);
        } else {
            return AmountUtil.divide(mount, 100.0);
        }
    }

    /**
     * 计算最多能抵用多少校贝
     */
    public final int calcUsableShell(int shell, int usableShell) {
        // Same cap in whole units: 50 per item times a quantity of 3 is 150, which a first
        // argument of 120 limits to 120.
        int left = usableShell * Integer.valueOf(binding.etBuyNumber.getText().toString());
        if (left > shell)
            left = shell;
        return left;
    }

}

/*
 * Order confirmation screen: initData fills the route fields, shows the address, product,
 * attributes and quantity, then attaches listeners and runs refreshPriceViews once.
 * refreshPriceViews turns buyNumber and the shell checkbox into the price labels and into
 * orderRequest's buyNumber and useShell, and the plus/minus buttons and the checkbox re-run it
 * after each change. Pay taps, throttled to one per second, go to OrderConfirmConsumer.
 * submitOrder and prepay send requests whose replies go to the observer classes. Payment events
 * from EventBus reach OrderConfirmRunnable 300 ms later through handler, and the static accessors
 * let these outside classes read and change this activity's state.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.event.PayCancelEvent;
import com.quasanix.common.event.PaySuccessEvent;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.bean.GoodSpecBean;
import com.quasanix.md51schoollife.bean.GoodsDetailBean;
import com.quasanix.md51schoollife.bean.request.PaymentOrderRequest;
import com.quasanix.md51schoollife.http.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ConfirmOrderFocusListener;
import unnamed.ConfirmOrderKeyboardListener;
import unnamed.ConfirmOrderEmptyNumKeyboardListener;
import unnamed.ConfirmOrderObserver;
import unnamed.KeyboardVisibilityHelper;
import unnamed.OrderConfirmConsumer;
import unnamed.OrderConfirmRunnable;
import unnamed.ConfirmOrderWxPrepayObserver;
import unnamed.QuantityTextWatcher2;

/**
 * description : 订单确认页
 */

@Route(path = "/app/confirmOrder")

public class ConfirmOrderActivity extends BaseCompatActivity {

    /**
     * iv_back comes from the chat module's R, not this module's, and
     * ConfirmOrderActivity_ViewBinding looks it up the same way.
     */
    @BindView(com.quasanix.chat.R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_campus)
    public TextView tvCampus;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.iv_commodity_pic)
    public ImageView ivCommodityPic;
    @BindView(R.id.tv_commodity_info)
    public TextView tvCommodityInfo;
    @BindView(R.id.tv_property)
    public TextView tvProperty;
    @BindView(com.quasanix.chat.R.id.tv_price)
    public TextView tvPrice;

    @BindView(R.id.iv_reduce)
    public ImageView ivReduce;
    @BindView(R.id.et_num)
    public EditText etNum;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.cb_wechat)
    public CheckBox cbWechat;
    @BindView(R.id.tv_xiaobei)
    public TextView tvXiaobei;
    @BindView(R.id.cb_xiaobei)
    public CheckBox cbXiaobei;
    @BindView(R.id.rl_xiaobei)
    public RelativeLayout rlXiaobei;
    @BindView(R.id.tv_shell_price)
    public TextView tvShellPrice;
    @BindView(R.id.tv_num_total)
    public TextView tvNumTotal;
    @BindView(R.id.tv_pay_price)
    public TextView tvPayPrice;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_good_num)
    public TextView tvGoodNum;


    /**
     * 商品规格参数
     */
    @Autowired(name = "goodSpecBean")
    public GoodSpecBean goodSpec;
    /**
     * 地址实体
     */
    @Autowired(name = "addressbean")
    public AddressBean addressBean;
    /**
     * 商品信息实体
     */
    @Autowired(name = "goodDetailBean")
    public GoodsDetailBean goodDetail;

    /**
     * 下单请求实体
     */
    @Autowired(name = "orderRequest")
    public PaymentOrderRequest orderRequest;

    /**
     * 是否使用校贝
     */
    @Autowired(name = "useShell")
    public boolean useShell;

    /**
     * Created on the thread that builds the activity and used only by notifyPayResult; onDestroy
     * removes its pending posts so a delayed pay-result runnable does not run on a destroyed
     * screen.
     */
    public Handler handler = new Handler();

    /**
     * 购买数量
     */
    public int buyNumber = 1;
    /**
     * payStatus and orderNo are set and read through the static accessors below; nothing else in
     * this class touches them.
     */
    public String payStatus;
    public String orderNo;

    /**
     * 使用校贝对应的减价
     */
    public String shellAmount = "0";
    /**
     * Tracks cbXiaobei's checked state and is separate from the useShell extra, which only decides
     * whether the shell row is shown; refreshPriceViews reads it to decide whether shellAmount and
     * orderRequest's useShell get a value.
     */
    public boolean useShellChecked = false;

    // 供外部监听器与回调访问
    public static void callShowSoftKeyboard(ConfirmOrderActivity activity, EditText editText) {
        activity.showSoftKeyboard(editText);
    }

    public static RxManager getRxManager(ConfirmOrderActivity activity) {
        return activity.mRxManager;
    }

    public static void callSubmitOrder(ConfirmOrderActivity activity) {
        activity.submitOrder();
    }

    public static void callRefreshPriceViews(ConfirmOrderActivity activity) {
        activity.refreshPriceViews();
    }

    public static String getOrderNo(ConfirmOrderActivity activity) {
        return activity.orderNo;
    }

    public static String getPayStatus(ConfirmOrderActivity activity) {
        return activity.payStatus;
    }

    public static int getBuyNumber(ConfirmOrderActivity activity) {
        return activity.buyNumber;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use the result in one
     * expression.
     */
    public static String setPayStatus(ConfirmOrderActivity activity, String payStatus) {
        activity.payStatus = payStatus;
        return payStatus;
    }

    public static int setBuyNumber(ConfirmOrderActivity activity, int buyNumber) {
        activity.buyNumber = buyNumber;
        return buyNumber;
    }

    public static String setOrderNo(ConfirmOrderActivity activity, String orderNo) {
        activity.orderNo = orderNo;
        return orderNo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    /**
     * Left empty; the views are filled in initData, after the route fields have been injected.
     */
    @Override
    public void initView(Bundle savedInstanceState) {


    }

    /**
     * Called once, from the end of initData, after etNum's initial text is set, so the text
     * watcher added here does not fire for that first value.
     */
    public final void initListeners() {
        etNum.setOnClickListener(new ConfirmOrderFocusListener(this));
        KeyboardVisibilityHelper.attach(this, new ConfirmOrderKeyboardListener(this));

        // Keeps useShellChecked in step with the checkbox and recomputes the prices and the
        // request's useShell on each toggle.
        cbXiaobei.setOnCheckedChangeListener((buttonView, isChecked) -> {
            useShellChecked = isChecked;
            refreshPriceViews();
        });

        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap reaches OrderConfirmConsumer once; the consumer runs on the main thread.
        RxView.clicks(tvPay).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderConfirmConsumer(this));

        etNum.addTextChangedListener(new QuantityTextWatcher2(this));
        KeyboardVisibilityHelper.attach(this, new ConfirmOrderEmptyNumKeyboardListener(this));
    }

    /**
     * Sets the pre-sale flag on every call, true when preSaleType is non-empty and false
     * otherwise, so a flag left from an earlier order is overwritten before the request goes out.
     */
    public final void submitOrder() {
        //标记是否为预售商品
        if (!TextUtils.isEmpty(orderRequest.getPreSaleType())) {
            UserManager.setIsPreSellGoods(true);
        } else {
            UserManager.setIsPreSellGoods(false);
        }

        // Sends orderRequest as it stands, carrying the quantity and shell count written by
        // refreshPriceViews and any address id set in onActivityResult; the reply goes to
        // ConfirmOrderObserver.
        NetworkManager.getRetrofit().create(ApiService.class)
                .paymentOrder(orderRequest)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ConfirmOrderObserver(this, mRxManager));
    }

    /**
     * 计算使用校贝价格，默认购买数量为1
     */
    public final String calcShellPrice(int userShellNumber, int shellNumber) {
        // Caps the shells used at the user's balance, then divides by 100. Example: buyNumber 3
        // and shellNumber 50 need 150; with 120 available the first branch gives 120 / 100 = 1.2,
        // and with 200 available the second gives 150 / 100 = 1.5.
        if (buyNumber * shellNumber > userShellNumber) {
            return AmountUtil.divide(userShellNumber, 100.0);
        } else {
            return AmountUtil.divide(buyNumber * shellNumber, 100.0);
        }
    }

    public final int calcShellUsable(int userShellNumber, int shellNumber) {
        // Same cap as calcShellPrice but returned as a shell count: with the figures above it
        // gives 120 or 150.
        if (buyNumber * shellNumber > userShellNumber) {
            return userShellNumber;
        } else {
            return buyNumber * shellNumber;
        }
    }


    /**
     * Recomputes everything that depends on buyNumber and useShellChecked. When the box is
     * unchecked, shellAmount is "0" and the request's useShell is null, yet tvXiaobei and
     * tvShellPrice below still show the capped usable count and amount.
     */
    public final void refreshPriceViews() {
        //校贝
        if (useShellChecked) {
            shellAmount = calcShellPrice(goodSpec.getUserShellNumber(), goodSpec.getShellNumber());
            orderRequest.setUseShell(String.valueOf(calcShellUsable(goodSpec.getUserShellNumber(), goodSpec.getShellNumber())));
        } else {
            shellAmount = "0";
            orderRequest.setUseShell(null);
        }


        // Written on every refresh, so the request follows the current quantity before submitOrder
        // sends it.
        orderRequest.setBuyNumber(String.valueOf(buyNumber));
        //使用xx校贝抵用
        tvXiaobei.setText("可用" + calcShellUsable(goodSpec.getUserShellNumber(), goodSpec.getShellNumber()) + "校贝抵用");
        tvShellPrice.setText(AmountUtil.getAmountWithMark(calcShellPrice(goodSpec.getUserShellNumber(), goodSpec.getShellNumber()) + ""));
        // 共计1件，包邮
        tvNumTotal.setText("共计" + buyNumber + "件，包邮");

        //真实支付价格
        String goodTotalAmount = AmountUtil.multiply(goodSpec.getPrice(), String.valueOf(buyNumber));

        // Pay price is price × buyNumber minus shellAmount: price 9.90 and buyNumber 2 give 19.80,
        // and with shellAmount 1.2 the amount shown is 18.60.
        tvPayPrice.setText(AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(AmountUtil.subtract(goodTotalAmount, shellAmount))));

    }

    public final void showAddressInfo() {
        // Holds the receiver's name; a name longer than 5 characters is cut to its first 5 plus
        // "...", so a 7-character name shows 5 characters and the ellipsis.
        String address = addressBean.getReceiveUserName();
        if (address.length() > 5) {
            address = address.substring(0, 5) + "...";
        }
        tvSchool.setText(addressBean.getCollectionSchoolName());
        tvCampus.setText(addressBean.getCollectionCampusName());
        tvName.setText(address);
        tvMobile.setText(addressBean.getReceiveMobile());
        tvAddress.setText(addressBean.getFullAddress());
    }

    /**
     * Asks for WeChat payment parameters for this order. The response is handled by
     * ConfirmOrderWxPrepayObserver.
     */
    public void prepay(String orderNumber) {
        // The order number is sent together with the fixed type WECHAT and platform ANDROID.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNumber);
        params.put("type", "WECHAT");
        params.put("platform", "ANDROID");
        NetworkManager.getRetrofit().create(ApiService.class)
                .prepay(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ConfirmOrderWxPrepayObserver(this, mRxManager));
    }

    @Override
    public void initData() {

        super.initData();

        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // paySuccess and payCancel receive events only after this point.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Must come before every use of goodSpec, goodDetail, addressBean, orderRequest and
        // useShell below; before it they hold null or false.
        ARouter.getInstance().inject(this);


        showAddressInfo();

        Glide.with(this).load(goodSpec.getImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.img_placeholder)
                        .dontAnimate()).into(ivCommodityPic);

        tvCommodityInfo.setText(goodDetail.getGoodTitle());
        //商品单价
        tvPrice.setText(AmountUtil.getAmountWithMark(goodSpec.getPrice()));

        // Joins the attribute values with "、" and drops the trailing one, so values A and B give
        // "A、B". With no attributes, temp stays empty and tvProperty keeps its layout text.
        String temp = "";
        for (PaymentOrderRequest.GoodSellAttributeInfoBean infoBean :
                orderRequest.getGoodSellAttributeInfo()) {
            temp += infoBean.getAttributeValue() + "、";
        }
        if (!TextUtils.isEmpty(temp)) {
            temp = temp.substring(0, temp.length() - 1);
            tvProperty.setText(temp);
        }
        //商品数量 x11
        tvGoodNum.setText("x" + orderRequest.getBuyNumber());
        // etNum takes the request's quantity string. Integer.valueOf throws NumberFormatException
        // if that string is not a whole number; otherwise it becomes the starting buyNumber.
        etNum.setText(orderRequest.getBuyNumber());
        buyNumber = Integer.valueOf(orderRequest.getBuyNumber());

        // The shell row appears only when the caller allowed shells and the spec has a positive
        // shellNumber.
        if (useShell) {
            if (goodSpec.getShellNumber() > 0) {
                rlXiaobei.setVisibility(View.VISIBLE);
            } else {
                rlXiaobei.setVisibility(View.GONE);
            }
        } else {
            rlXiaobei.setVisibility(View.GONE);
        }


        // The first refresh fills the price labels and sets the request's useShell and buyNumber
        // before the user changes anything.
        initListeners();
        refreshPriceViews();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when onViewClicked opens the address manager. A returned
        // address replaces addressBean and its id goes into orderRequest; a null result is
        // ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                addressBean = data.getParcelableExtra("addressbean");
                orderRequest.setAddressId(addressBean.getId());
                showAddressInfo();
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Handles the four ids in the annotation: back closes the screen, the address row opens the
     * address manager for a result, and the minus and plus buttons change buyNumber.
     */
    @OnClick({com.quasanix.chat.R.id.iv_back,  R.id.ll_address,R.id.iv_add, R.id.iv_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.quasanix.chat.R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                ARouter.getInstance().build("/app/addressManager").withString("from", "confirmOrder")
                        .navigation(this, 1001);
                break;
            case R.id.iv_reduce:
                // Quantity never goes below 1: at 1 the field is reset to "1" with the cursor at
                // its end, and the prices are not recomputed.
                if (buyNumber <= 1) {
                    etNum.setText(String.valueOf(1));
                    etNum.setSelection(String.valueOf(1).length());
                    return;
                }

                // Each change updates etNum, then the xN label, then the prices; setSelection
                // keeps the cursor after the digits.
                buyNumber = buyNumber - 1;

                etNum.setText(String.valueOf(buyNumber));
                etNum.setSelection(String.valueOf(buyNumber).length());
                tvGoodNum.setText("x" + buyNumber);
                refreshPriceViews();

                break;
            case R.id.iv_add:
                // Stops when buyNumber equals the spec's stock: with stock 5 and quantity 5, the
                // toast reports 5 and nothing changes.
                if (buyNumber == goodSpec.getStock()) {
                    ToastUtils.showToast("该商品当前可售库存" + buyNumber + "件");
                    return;
                }
                buyNumber = buyNumber + 1;
                etNum.setText(String.valueOf(buyNumber));
                etNum.setSelection(String.valueOf(buyNumber).length());
                tvGoodNum.setText("x" + buyNumber);

                refreshPriceViews();
                break;
        }
    }


    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        // Success passes an empty code; payCancel below passes the event's own code instead.
        notifyPayResult("");
    }

    @Subscribe
    public void payCancel(PayCancelEvent event) {
        notifyPayResult(event.getCode());
    }

    public final void notifyPayResult(String errCode) {
        // The result is handled 300 ms later on handler rather than at once; onDestroy drops it if
        // the screen closes first.
        handler.postDelayed(new OrderConfirmRunnable(this, errCode), 300);
    }


}

/*
 * Shows one order fetched by order number and drives the actions its current state allows. Load
 * results come back through the view callbacks, chiefly updateOrderView, which resets the screen
 * to a neutral layout and then, by state value, sets the address, pay countdown, status text and
 * the two bottom buttons. Taps on the main button, the cancel popup and global payment events call
 * the presenter, and several paths end by reloading the order. The order, picked address, cancel
 * reason, trade number and chat id live in fields shared by these paths, and the countdown
 * subscription lives in disposables.
 */
package com.quasanix.md51schoollife.modules.order.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.event.PayCancelEvent;
import com.quasanix.common.event.PaySuccessEvent;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.DateUtils;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.SpanUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.AddressBean;
import com.quasanix.md51schoollife.bean.OrderBean;
import com.quasanix.md51schoollife.bean.OrderReasonBean;
import com.quasanix.md51schoollife.bean.PrepayBean;
import com.quasanix.md51schoollife.event.EvaluateSuccessEvent;
import com.quasanix.md51schoollife.modules.order.FundFlowActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ClickableAdapter;
import unnamed.CountdownConsumer;
import unnamed.ItemViewBinding;
import unnamed.OrderConfirmReceiptClickListener;
import unnamed.OrderDetailDismissListener;
import unnamed.OrderPayConsumer;
import unnamed.OrderPresenter;
import unnamed.OrderReasonView;

/**
 * 订单详情
 */

@Route(path = "/app/orderDetail")
public class OrderDetailActivity extends BaseMVPCompatActivity<OrderPresenter> implements OrderReasonView {

    @BindView(R.id.ll_root)
    public LinearLayout llRoot;

    @BindView(R.id.iv_address_forward)
    public ImageView ivAddressForward;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.tv_campus)
    public TextView tvCampus;
    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.iv_commodity_pic)
    public ImageView ivCommodityPic;
    @BindView(R.id.tv_commodity_info)
    public TextView tvCommodityInfo;
    @BindView(R.id.tv_property)
    public TextView tvProperty;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_num_total)
    public TextView tvNumTotal;

    //可用校贝ui
    @BindView(R.id.rl_xiaobei)
    public RelativeLayout rlXiaobei;
    @BindView(R.id.cb_xiaobei)
    public ImageView cbXiaobei;
    @BindView(R.id.tv_xiaobei)
    public TextView tvXiaobei;
    @BindView(R.id.tv_shell_price)
    public TextView tvShellPrice;

    @BindView(R.id.ll_wechat)
    public LinearLayout llwechat;

    @BindView(R.id.ll_pay_method)
    public LinearLayout llPayMethod;
    @BindView(R.id.tv_price)
    public TextView tvPrice;

    @BindView(R.id.tv_pay_amount)
    public TextView tvPayAmount;


    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.ll_order_no)
    public LinearLayout llOrderNo;

    @BindView(R.id.tv_pay_method)
    public TextView tvPayMethod;

    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;


    @BindView(R.id.tv_cancel_order)
    public TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    public TextView tvPay;

    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_order_desc)
    public TextView tvOrderDesc;

    @BindView(R.id.tv_pay_protect)
    public TextView tvPayProtect;

    /**
     * Binding for the prepay sheet; updateOrderView sets its title to the pay amount and
     * updateCountdown sets its subtitle to the remaining time.
     */
    public ItemViewBinding prepayBinding;
    public PopupWindow prepayPopup;
    public PopupWindow cancelPopup;
    public PopupWindow confirmPopup;

    @BindView(R.id.tv_copy)
    public TextView tvCopy;

    @BindView(R.id.ll_order_time)
    public LinearLayout llOrderTime;

    @BindView(R.id.rl_kefu)
    public RelativeLayout rlKefu;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;

    @BindView(R.id.tv_pay_method_text)
    public TextView tvPayMethodText;
    @BindView(R.id.tv_order_no_text)
    public TextView tvOrderNoText;
    @BindView(R.id.tv_order_time_text)
    public TextView tvOrderTimeText;

    /**
     * Filled from the launch extras by ARouter.inject in initData, so it is set before the first
     * load. A non-empty code is reported on start and makes updateOrderView reopen the prepay
     * sheet for an UNPAY order.
     */
    @Autowired(name = "orderNo")
    public String orderNo;
    /**
     * onPrepaySuccess replaces this with each new prepay's trade number, so later failure reports
     * in payCancel use the latest attempt.
     */
    @Autowired(name = "trade_no")
    public String tradeNo;
    @Autowired(name = "code")
    public String code;

    /**
     * Holds only the pay countdown subscription; it is cleared on each restart and disposed when
     * the deadline passes, on payment success and in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts as an empty bean so reads before the first load have an object; updateOrderView
     * replaces it with each loaded order.
     */
    public OrderBean order = new OrderBean();
    /**
     * Stays null until an address comes back from request 1001; once set, the pay button sends its
     * id with updateSellOrder2 instead of prepaying directly.
     */
    public AddressBean address;
    public RecyclerView reasonList;
    /**
     * Text of the reason picked in the cancel popup; showCancelReasons resets it to null, so each
     * opening needs a fresh choice before submit.
     */
    public String cancelReason;
    /**
     * Service chat id stored by onChatIdLoaded; while it is empty, tapping the service row fetches
     * it instead of opening the chat.
     */
    public String chatId;

    // accessors for the listeners in package unnamed
    public static PopupWindow getConfirmPopup(OrderDetailActivity a) {
        return a.confirmPopup;
    }

    public static PopupWindow getPrepayPopup(OrderDetailActivity a) {
        return a.prepayPopup;
    }

    public static AddressBean getAddress(OrderDetailActivity a) {
        return a.address;
    }

    public static OrderPresenter getPresenter(OrderDetailActivity a) {
        return a.mPresenter;
    }

    public static OrderPresenter getPresenterForPay(OrderDetailActivity a) {
        return a.mPresenter;
    }

    public static OrderPresenter getPresenterForDetail(OrderDetailActivity a) {
        return a.mPresenter;
    }

    /**
     * Forwards a tick to updateCountdown, which subtracts tick times 1000 ms from the remaining
     * pay time.
     */
    public static void updateCountdownOf(OrderDetailActivity a, Long tick) {
        a.updateCountdown(tick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Nullable
    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    @NonNull
    public OrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    /**
     * Reloads the order when an evaluation event arrives on the EventBus, so the buttons and
     * status follow the new state.
     */
    @Subscribe
    public void evaluateSuccess(EvaluateSuccessEvent event) {
        showProgressDialog("加载中");
        mPresenter.loadOrderDetail(orderNo);
    }

    @Override
    public void initData() {
        super.initData();
        // Guarded because EventBus throws if the same subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Injection must come before the load, since it is what fills orderNo, tradeNo and code
        // from the extras.
        ARouter.getInstance().inject(this);
        showProgressDialog("加载中");
        mPresenter.loadOrderDetail(orderNo);
        // A non-empty code is reported with tradeNo right away; the same code later makes
        // updateOrderView reopen the prepay sheet for an unpaid order.
        if (!TextUtils.isEmpty(code)) {
            mPresenter.reportPayFailure(tradeNo, code);
        }
    }

    public final void initConfirmPopup() {
        View confirm = View.inflate(this, R.layout.popup_confirm_get_goods, null);
        // Confirm-receipt dialog: OK hands off to OrderConfirmReceiptClickListener and Cancel only
        // dismisses; the pay button shows it centred in the WAITRECEIVE state.
        confirmPopup = new PopupWindow(confirm,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmPopup.setOnDismissListener(new OrderDetailDismissListener(this));
        TextView tvOk = confirm.findViewById(R.id.tv_ok);
        TextView tvCancel = confirm.findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(new OrderConfirmReceiptClickListener(this));
        tvCancel.setOnClickListener(v -> confirmPopup.dismiss());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initConfirmPopup();
        initCancelPopup();
        prepayBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_prepay, null, false);
        // A focusable popup; with outside touch enabled and a background drawable set, a tap
        // outside the sheet closes it.
        prepayPopup = new PopupWindow(prepayBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        prepayPopup.setAnimationStyle(R.style.PopupWindowStyle);
        prepayPopup.setOutsideTouchable(true);
        prepayPopup.setBackgroundDrawable(new ColorDrawable());

        // Must run after prepayBinding and prepayPopup exist, since it attaches listeners to both.
        initPayButtons();

    }

    public final void initPayButtons() {
        prepayBinding.imageView.setOnClickListener(v -> prepayPopup.dismiss());
        // showPopup dims the window to 0.6; this listener restores full opacity when the sheet
        // closes.
        prepayPopup.setOnDismissListener(() -> this.backAlpha(1.0f));

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // starts one payment, not two.
        RxView.clicks(prepayBinding.titleText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderPayConsumer(this));

        RxView.clicks(tvPay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {

                    // The main button's action follows the loaded state, matching the label
                    // updateOrderView gave it; states not listed here do nothing on tap.
                    switch (order.getState().getValue()) {
                        // Without WeChat installed the tap ends with a toast and no presenter
                        // call; otherwise the progress dialog stays until onPrepaySuccess or a
                        // failure callback hides it.
                        case "UNPAY":
                            //支付
                            if (ShareUtils.isWeChatAppInstalled(this)) {
                                showProgressDialog("支付中");
                            } else {
                                ToastUtils.showToast("未安装微信服务，无法完成支付哦~");
                                return;
                            }
                            // An address picked on this screen is first sent with the order via
                            // updateSellOrder2; with none picked, the order is prepaid as loaded.
                            if (address == null) {
                                mPresenter.prepayOrder(orderNo);
                            } else {
                                mPresenter.updateSellOrder2(address.getId(), orderNo);
                            }
                            break;

                        case "WAITRECEIVE":
                            //确认收货
                            showPopup(confirmPopup, llRoot, Gravity.CENTER);
                            break;

                        case "UNDELIVER":
                            //提醒发货
                            mPresenter.remindDelivery2(orderNo);
                            break;
                        case "SUCCESSNOTEVALUATE":
                            //评价晒单
                            ARouter.getInstance()
                                    .build("/app/pushComment")
                                    .withString("orderNo", orderNo)
                                    .withString("goodsName", order.getGoodName())
                                    .withString("goodsImg", order.getImage())
                                    .navigation();
                            break;
                        // Both refund-complete states share the fund-flow action, and
                        // updateOrderView labels the button the same for each.
                        case "REUNDSUCCESS":
                        case "REUNDBACKSUCCESS":
                            //查看资金流向
                            startActivity(new Intent(this, FundFlowActivity.class)
                                    .putExtra("orderNo", orderNo));
                            break;
                    }

                });

    }

    @Override
    public void loadOrderDetail() {
        // Reload requested through the view interface; unlike initData and the event handlers it
        // does not show the progress dialog first.
        mPresenter.loadOrderDetail(orderNo);
    }

    @Override
    public void onLoadError(String msg) {
        hideProgressDialog();
    }

    public final void initCancelPopup() {
        View cancelPop = View.inflate(this, R.layout.popup_cancel_pay_reason, null);
        ImageView ivClose = cancelPop.findViewById(R.id.iv_close);
        TextView tvSubmit = cancelPop.findViewById(R.id.tv_submit);
        // Kept in a field so showCancelReasons can attach a new layout manager and adapter each
        // time reasons load.
        reasonList = cancelPop.findViewById(R.id.rv_reason);
        cancelPopup = new PopupWindow(cancelPop, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cancelPopup.setBackgroundDrawable(new ColorDrawable());
        cancelPopup.setOutsideTouchable(true);
        cancelPopup.setAnimationStyle(R.style.PopupWindowStyle);
        ivClose.setOnClickListener(v -> cancelPopup.dismiss());
        // Submit needs a picked reason. After dismissing, an UNPAY order is cancelled and an
        // UNDELIVER order refunded; any other state sends nothing.
        tvSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(cancelReason)) {
                ToastUtils.showToast("请选择取消原因");
                return;
            }
            cancelPopup.dismiss();
            if ("UNPAY".equals(order.getState().getValue())) {
                mPresenter.cancelOrder2(orderNo, cancelReason);
            } else if ("UNDELIVER".equals(order.getState().getValue())) {
                mPresenter.refundOrder2(orderNo, cancelReason);
            }

        });
        cancelPopup.setOnDismissListener(() -> this.backAlpha(1.0f));
    }

    /**
     * On a click, cancelReason takes the clicked entry's text and only that entry is checked. With
     * reasons A, B, C and position 1, B is checked, A and C are unchecked, and cancelReason is B's
     * text.
     */
    public final ClickableAdapter createReasonAdapter(List<OrderReasonBean> reasons) {
        return new ClickableAdapter(reasons, position -> {
            for (int i = 0; i < reasons.size(); i++) {
                cancelReason = reasons.get(position).getText();
                reasons.get(i).setCheck(i == position ? true : false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the address-manager request 1001 with data counts; a
        // cancelled pick leaves the previous address and text in place.
        if (requestCode == 1001 && data != null && resultCode == RESULT_OK) {
            address = data.getParcelableExtra("addressbean");
            String name = address.getReceiveUserName();
            // Names over five characters keep their first five plus "...", so a seven-character
            // name loses its last two; updateOrderView applies the same cut.
            if (name.length() > 5) {
                name = name.substring(0, 5) + "...";
            }
            tvName.setText(name);
            tvMobile.setText(address.getReceiveMobile());
            tvSchool.setText(address.getCollectionSchoolName());
            tvCampus.setText(address.getCollectionCampusName());
            // String.format with %s prints a null full address as "null" instead of failing.
            tvAddress.setText(String.format("%s", address.getFullAddress()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so its ticks no longer reach this screen's views.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_address, R.id.ll_commodity, R.id.rl_kefu, R.id.tv_cancel_order, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the address manager for result 1001, read back in onActivityResult;
            // updateOrderView enables this row only for UNPAY orders.
            case R.id.ll_address:
                ARouter.getInstance()
                        .build("/app/addressManager")
                        .withString("from", "confirmOrder")
                        .navigation(this, 1001);
                break;

            case R.id.tv_copy:
                // Copies the order number as shown, the text updateOrderView set from
                // order.getOrderNo().
                ClipboardManager cmb = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", tvOrderNo.getText().toString()));
                ToastUtils.showToast("复制成功");
                break;
            case R.id.rl_kefu:

                // With no cached chat id, the id is fetched with flag false and onChatIdLoaded
                // takes over; with one cached, the chat opens directly.
                if (TextUtils.isEmpty(chatId)) {
                    showProgressDialog("加载中");
                    mPresenter.loadMyService(false, order.getCampusId());
                } else {
                    ARouter.getInstance()
                            .build("/chat/chat")
                            .withString("chat_id", chatId)
                            .navigation();
                }

                break;
            case R.id.tv_cancel_order:
                // Loads cancel reasons for the current state; showCancelReasons then opens the
                // popup, whose submit chooses cancel or refund by state.
                mPresenter.loadCancelOrderReasons(orderNo, order.getState().getValue());
                break;
            case R.id.ll_commodity:
                //商品详情
                ARouter.getInstance()
                        .build("/app/commodityDetail")
                        .withString("goodsId", order.getGoodId())
                        .withString("campusId", order.getCampusId())
                        .navigation();
                break;
        }
    }

    @Subscribe
    public void payCancel(PayCancelEvent event) {
        // Payment events are global, so only an instance on top of the activity stack reacts: it
        // reopens the prepay sheet and reports the failure code with the current tradeNo.
        if (ActivityManager.getTopActivity() instanceof OrderDetailActivity) {
            showPopup(prepayPopup, llAddress.getRootView(), Gravity.BOTTOM);
            mPresenter.reportPayFailure(tradeNo, event.getCode());
        }
    }

    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        if (ActivityManager.getTopActivity() instanceof OrderDetailActivity) {
            // Disposing the composite ends the pay countdown before the reload shows the paid
            // state.
            disposables.dispose();
            showProgressDialog("加载中");
            mPresenter.loadOrderDetail(orderNo);
        }
    }


    /**
     * Sets a new layout manager and adapter on each call, and clears cancelReason so a choice from
     * an earlier opening cannot be submitted.
     */
    @Override
    public void showCancelReasons(List<OrderReasonBean> dataList) {
        hideProgressDialog();
        reasonList.setLayoutManager(new LinearLayoutManager(this));
        cancelReason = null;
        reasonList.setAdapter(createReasonAdapter(dataList));
        showPopup(cancelPopup, llRoot, Gravity.BOTTOM);
    }

    @Override
    public void onCancelFailed() {
        hideProgressDialog();
    }

    @Override
    public void onReasonFailed() {
        hideProgressDialog();
    }

    @Override
    public void onPayFailed() {
        hideProgressDialog();
    }

    @Override
    public void onPrepaySuccess(String tradeNo, PrepayBean bean) {
        // Stored for later failure reports; the prepay fields go to the WeChat pay request with
        // the fixed package value "Sign=WXPay".
        this.tradeNo = tradeNo;
        hideProgressDialog();
        ShareUtils.sendWeChatPay(this, bean.getAppid(), bean.getPartnerid(), bean.getPrepayid(),
                "Sign=WXPay", bean.getNoncestr(), bean.getTimestamp(), bean.getSign());
    }

    @Override
    public void onConfirmFailed() {
        hideProgressDialog();
    }

    @Override
    public void onRefreshFailed() {
        hideProgressDialog();
    }

    @Override
    public void onEvaluateFailed() {
        hideProgressDialog();
    }

    /**
     * Always stores the id. Only when success is false does it open the chat at once; otherwise
     * the id waits for the next tap on the service row.
     */
    @Override
    public void onChatIdLoaded(boolean success, String chatId) {
        hideProgressDialog();
        this.chatId = chatId;
        if (!success) {
            ARouter.getInstance()
                    .build("/chat/chat")
                    .withString("chat_id", this.chatId)
                    .navigation();
        }
    }

    @Override
    public void updateOrderView(OrderBean order) {
        hideProgressDialog();
        this.order = order;
        // Views that only some states use are first reset to their non-UNPAY defaults, because the
        // same screen is refilled on every reload; the switch below turns on what each state
        // needs.
        llAddress.setEnabled(false);
        ivAddressForward.setVisibility(View.GONE);
        rlXiaobei.setVisibility(View.GONE);
        llwechat.setVisibility(View.GONE);
        llPayMethod.setVisibility(View.VISIBLE);
        tvStatus.setText(order.getState().getText());
        tvOrderDesc.setVisibility(View.INVISIBLE);
        tvPayProtect.setVisibility(View.GONE);

        // Fetches the service chat id with flag true on every order load, so chatId is usually
        // ready before the service row is tapped.
        mPresenter.loadMyService(true, order.getCampusId());

        // Same five-character cut as for an address picked in onActivityResult.
        String name = order.getDistributionPlace().getReceiveUserName();
        if (name.length() > 5) {
            name = name.substring(0, 5) + "...";
        }

        tvName.setText(name);
        tvMobile.setText(order.getDistributionPlace().getReceiveMobile());
        tvSchool.setText(order.getDistributionPlace().getCollectionSchoolName());
        tvCampus.setText(order.getDistributionPlace().getCollectionCampusName());
        // The shown address is the province, city, country and detail parts joined with no
        // separator.
        tvAddress.setText(String.format("%s%s%s%s",
                order.getDistributionPlace().getProvinceName(),
                order.getDistributionPlace().getCityName(),
                order.getDistributionPlace().getCountryName(),
                order.getDistributionPlace().getDetail()));

        Glide.with(this)
                .load(order.getImage())
                .apply(new RequestOptions().error(R.drawable.img_placeholder))
                .into(ivCommodityPic);

        // Spec values are joined with 、 and the trailing one is dropped: specs Red and L give
        // "Red、L、", then "Red、L". With no specs, tvProperty keeps its earlier text.
        String property = "";
        for (OrderBean.GoodSpecVosBean spec : order.getGoodSpecVos()) {
            property += spec.getAttributeValue() + "、";
        }
        if (!TextUtils.isEmpty(property)) {
            tvProperty.setText(property.substring(0, property.length() - 1));
        }
        tvCommodityInfo.setText(order.getGoodName());
        tvPrice.setText(AmountUtil.getAmountWithMark(order.getPrice()));
        tvNum.setText("x" + order.getBuyNumber());
        tvNumTotal.setText("共计" + order.getBuyNumber() + "件，包邮");
        tvPayAmount.setText(AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(order.getPayMoney())));

        // The prepay sheet's title carries the same pay amount as tvPayAmount, ready for when the
        // sheet is shown.
        prepayBinding.titleText.setText("继续支付" + AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(order.getPayMoney())));

        tvOrderNo.setText(order.getOrderNo());
        tvPayMethod.setText(order.getPayModel().getText());
        tvOrderTime.setText(order.getCreateTime());

        switch (order.getState().getValue()) {
            case "UNPAY":
                llAddress.setEnabled(true);
                tvOrderDesc.setVisibility(View.VISIBLE);
                tvPayProtect.setVisibility(View.VISIBLE);
                llwechat.setVisibility(View.VISIBLE);
                llPayMethod.setVisibility(View.GONE);
                ivAddressForward.setVisibility(View.VISIBLE);
                // The shell row appears only when getShell is above zero; its check icon shows
                // whether the pay model already includes SHELL.
                tvXiaobei.setText(String.format("可用%s校贝抵用", order.getShell()));
                tvShellPrice.setText(AmountUtil.getAmountWithMark(order.getShellMoney()));
                // The pay countdown starts only in UNPAY; other states leave disposables
                // untouched.
                startCountdown(order);
                if (order.getShell() > 0) {
                    rlXiaobei.setVisibility(View.VISIBLE);
                }
                if ("SHELL".equals(order.getPayModel().getValue())
                        || "SHELLANDWECHAT".equals(order.getPayModel().getValue())) {
                    cbXiaobei.setImageResource(R.drawable.ic_check);
                } else {
                    cbXiaobei.setImageResource(R.drawable.ic_uncheck);
                }
                // A code from the launch extras reopens the prepay sheet, so payment can be
                // retried at once.
                if (!TextUtils.isEmpty(code)) {
                    showPopup(prepayPopup, llAddress.getRootView(), Gravity.BOTTOM);
                }
                updateBottomButtons("取消订单", "立即支付");
                break;

            case "REFUNDVERIFYING":
                tvOrderDesc.setVisibility(View.VISIBLE);
                tvOrderDesc.setText("请和店铺小二沟通退款细节哦~");
                updateBottomButtons("", "");
                break;
            case "CANCLE":
                llPayMethod.setVisibility(View.GONE);
                updateBottomButtons("", "");
                break;
            case "REFUNDHANDING":
                tvOrderDesc.setVisibility(View.VISIBLE);
                tvOrderDesc.setText(
                        new SpanUtils()
                                .append(order.getPayMoney())
                                .setForegroundColor(getResources().getColor(R.color.color_f24724))
                                .append("元退款金额正奔向您的钱包...")
                                .create()
                );
                updateBottomButtons("", "");
                break;
            case "WAITRECEIVE":
                tvOrderDesc.setVisibility(View.VISIBLE);
                // The deadline is the delivery time plus getConfirmExpire days, measured against
                // the server's current date. For example, 3 days 5 hours 20 minutes left shows 3
                // days and 5 hours, with minutes dropped. Without a delivery time the text is not
                // set.
                int deadlineDays = order.getConfirmExpire();
                if (!TextUtils.isEmpty(order.getDeliverTime())) {
                    Calendar calDeadline = Calendar.getInstance();
                    //发货时间
                    calDeadline.setTime(DateUtils.parseDate(order.getDeliverTime(), "yyyy-MM-dd HH:mm:ss"));
                    //天数后的时间
                    calDeadline.add(Calendar.DATE, deadlineDays);
                    long distance = calDeadline.getTime().getTime() -
                            DateUtils.parseDate(order.getCurrentDate(), "yyyy-MM-dd HH:mm:ss").getTime();
                    long days = distance / (24 * 60 * 60 * 1000);
                    long hours = (distance - days * (24 * 60 * 60 * 1000)) /
                            (60 * 60 * 1000);
                    tvOrderDesc.setText(
                            String.format("还剩%s天%s时自动确认", days, hours)
                    );
                }

                updateBottomButtons("", "确认收货");
                break;

            case "UNDELIVER":
                tvOrderDesc.setVisibility(View.VISIBLE);
                tvOrderDesc.setText("店铺小二正在马不停蹄打包...");
                updateBottomButtons("取消订单", "提醒发货");
                break;
            case "SUCCESSNOTEVALUATE":
                updateBottomButtons("", "立即评价");
                break;
            case "SUCCESSEVALUATED":
                updateBottomButtons("", "");
                break;
            case "REUNDSUCCESS":
                updateBottomButtons("", "钱款去向");
                break;
            case "REUNDBACKSUCCESS":
                updateBottomButtons("", "钱款去向");
                break;
            default:
        }
    }

    /**
     * An empty label hides its button; a non-empty label sets the text but does not change
     * visibility.
     */
    public final void updateBottomButtons(String cancelText, String payText) {
        if (TextUtils.isEmpty(cancelText)) {
            tvCancelOrder.setVisibility(View.GONE);
        } else {
            tvCancelOrder.setText(cancelText);
        }
        if (TextUtils.isEmpty(payText)) {
            tvPay.setVisibility(View.GONE);
        } else {
            tvPay.setText(payText);
        }
    }

    /**
     * clear disposes an earlier countdown but keeps the composite usable. The countdown runs only
     * when both the server's current date and the create time are present.
     */
    public final void startCountdown(OrderBean order) {
        disposables.clear();
        if (order.getCurrentDate() != null
                && order.getCreateTime() != null) {
            // Draws the first value at once, since Flowable.interval first emits after one second.
            updateCountdown(0L);
            Disposable disposable =
                    Flowable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CountdownConsumer(this));
            disposables.add(disposable);
        }
    }

    /**
     * Remaining time is the create time plus getPayExpire minutes, minus the server's current
     * date, minus tick seconds. Created 10:00:00 with a 30-minute expiry and current 10:05:00:
     * tick 0 gives 1,500,000 ms, shown as 00:25:00; tick 61 gives 1,439,000 ms, shown as 00:23:59.
     */
    public final void updateCountdown(Long tick) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(order.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

        calendar.add(Calendar.MINUTE, order.getPayExpire());
        long distance = calendar.getTime().getTime()
                - DateUtils.parseDate(order.getCurrentDate(), "yyyy-MM-dd HH:mm:ss").getTime()
                - 1000 * tick;
        if (distance > 0) {
            long dayms = 24 * 60 * 60 * 1000;
            long hourms = 60 * 60 * 1000;
            long minutems = 60 * 1000;

            // Whole days are split off and not displayed, so only the hours, minutes and seconds
            // under one day appear, each padded to two digits.
            long day = distance / dayms;
            distance -= day * dayms;
            long hour = distance / hourms;
            distance -= hour * hourms;
            long minute = distance / minutems;
            distance -= minute * minutems;
            long second = distance / 1000;

            String time = (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" +
                    (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" +
                    (second < 10 ? "0" + second : String.valueOf(second));

            tvOrderDesc.setText(new SpanUtils()
                    .append("请在")
                    .append(time)
                    .setForegroundColor(getResources().getColor(R.color.color_f24724))
                    .append("内支付，超时订单将自动取消")
                    .create());

            prepayBinding
                    .subtitleText
                    .setText(
                            new SpanUtils()
                                    .append("请在")
                                    .append(time)
                                    .setForegroundColor(getResources().getColor(R.color.color_f24724))
                                    .append("内支付")
                                    .create()
                    );

        } else {
            // Once the deadline has passed, ticking stops; for an UNPAY order both countdown texts
            // are hidden.
            if (disposables != null) {
                disposables.dispose();
            }
            if ("UNPAY".equals(order.getState().getValue())) {
                tvOrderDesc.setVisibility(View.INVISIBLE);
                prepayBinding.subtitleText.setVisibility(View.INVISIBLE);
            }

        }

    }

    /**
     * Dims the window to 0.6 before showing; the prepay and cancel popups restore full opacity in
     * their dismiss listeners.
     */
    public final void showPopup(PopupWindow popup, View parent, int gravity) {
        this.backAlpha(0.6f);
        popup.showAtLocation(parent, gravity, 0, 0);
    }
}

/*
 * Binds order records to list rows and runs the order actions behind each row's buttons: cancel or
 * refund with a chosen reason, continued WeChat payment with a countdown, delivery reminders,
 * receipt confirmation and review. The constructor builds the three popups once. A button click
 * stores the order number and status in shared fields and shows a popup, and the popup's buttons
 * later read those fields when they call the API. Results come back through OrderActionListener:
 * onStatusChange carries progress or error text, and onRefresh follows a successful change. The
 * payment countdown lives in disposables, which is cleared whenever the payment popup closes,
 * while the pay-button subscription lasts until disposeAll.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.AmountUtil;
import com.quasanix.common.utils.DateUtils;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.SpanUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.OrderListBean;
import com.quasanix.md51schoollife.bean.OrderReasonBean;
import com.quasanix.md51schoollife.bean.PrepayBean;
import com.quasanix.md51schoollife.event.RefreshOrderListEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.order.FundFlowActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves every row, so currentOrderNo, orderStatus and selectedReason describe the
 * order the user acted on last, and each popup reads them at submit time rather than at bind time.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.RecordsBean, BaseViewHolder> {
    public String getPayText() {
        return payText;
    }

    /**
     * Holds the order number of the last successful prepay request and is returned by getPayText.
     */
    public String payText;
    /**
     * Written by the reason list when an entry is tapped, and reset to null each time reasons are
     * loaded.
     */
    public String selectedReason;
    public PopupWindow reasonPopup;
    public RxManager rxManager;
    public PopupWindow confirmGoodsPopup;
    public CompositeDisposable disposables;
    //支付按钮的点击订阅，不随倒计时一起清除
    private Disposable payClickDisposable;
    public PopupWindow prepayPopup;
    /**
     * Status of the order whose reasons popup is open; the submit button uses it to choose between
     * cancelling and refunding.
     */
    public String orderStatus;
    public String currentOrderNo;
    /**
     * Set to true once WeChat payment has been launched from prepay, and changed otherwise only
     * through setLoading.
     */
    public boolean loading = false;
    public RecyclerView reasonRecyclerView;
    /**
     * Reassigned on every convert call to that row's pre-sale pay button, so setPreSellState must
     * run in the same bind, after the assignment.
     */
    public TextView prePayStateText;
    public ItemViewBinding prepayBinding;
    public Context context;
    /**
     * Receives status text and refresh requests from every network call in this adapter.
     */
    public OrderActionListener callback;
    public interface OrderActionListener {
        void onStatusChange(String tip);
        void onRefresh();
    }

    // accessors for the listeners and observers in package unnamed
    public static PopupWindow getConfirmGoodsPopup(OrderListAdapter a) {
        return a.confirmGoodsPopup;
    }

    public static PopupWindow getReasonPopup(OrderListAdapter a) {
        return a.reasonPopup;
    }

    public static RecyclerView getReasonRecyclerView(OrderListAdapter a) {
        return a.reasonRecyclerView;
    }

    public static OrderActionListener getCallback(OrderListAdapter a) {
        return a.callback;
    }

    public static Context getBaseContext(OrderListAdapter a) {
        return a.context;
    }

    /**
     * Returns the same context as getBaseContext.
     */
    public static Context getActivityContext(OrderListAdapter a) {
        return a.context;
    }

    public static String getOrderNoOf(OrderListAdapter a) {
        return a.currentOrderNo;
    }

    public static void requestConfirmGetGoods(OrderListAdapter a, String orderNo) {
        a.confirmGetGoods(orderNo);
    }

    public static ClickableAdapter createReasonSelector(OrderListAdapter a, List<OrderReasonBean> reasons) {
        return a.buildReasonModel(reasons);
    }

    public static void dimWindow(OrderListAdapter a, Activity activity, float alpha) {
        a.setWindowAlpha(activity, alpha);
    }
    /**
     * The context is cast to Activity for the receipt popup and for every dimming call, so a
     * context that is not an Activity throws ClassCastException. All popups are built here before
     * any row is bound.
     */
    public OrderListAdapter(Context context, RxManager rxManager, int layoutResId, List<OrderListBean.RecordsBean> data, OrderActionListener listener) {
        super(layoutResId, data);
        this.rxManager = rxManager;
        this.context = context;
        disposables = new CompositeDisposable();
        callback = listener;
        initReasonPopup(context);
        initConfirmGoodsPopup((Activity) context);
        initPrepayPopup();
    }
    /**
     * 初始化继续支付弹窗
     */
    public final void initPrepayPopup() {
        prepayBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_prepay,
                null, false);
        // The last argument makes the popup focusable. Together with the background drawable and
        // setOutsideTouchable, this lets a touch outside close it.
        prepayPopup = new PopupWindow(prepayBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        prepayPopup.setAnimationStyle(R.style.PopupWindowStyle);
        prepayPopup.setOutsideTouchable(true);
        prepayPopup.setBackgroundDrawable(new ColorDrawable());
        prepayBinding.imageView.setOnClickListener(v -> prepayPopup.dismiss());
        // throttleFirst handles the first tap and drops further taps for one second, so a double
        // tap starts only one prepay request.
        payClickDisposable = RxView.clicks(prepayBinding.titleText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // The check comes before the dismiss, so the popup stays open when WeChat is
                    // missing.
                    if (!ShareUtils.isWeChatAppInstalled(context)){
                        ToastUtils.showToast("未安装微信服务，无法完成支付哦~");
                        return;
                    }
                    // Dismissing runs the dismiss listener, which stops the countdown and restores
                    // the window before the payment request starts.
                    prepayPopup.dismiss();
                    prepay(currentOrderNo);
                    UserManager.setIsPreSellGoods(false);
                });
        // Every way of closing this popup (the close icon, a touch outside, a pay tap) stops the
        // countdown and undims the window.
        prepayPopup.setOnDismissListener(() -> {
            disposables.clear();
            setWindowAlpha((Activity) context, 1f);
        });
    }
    /**
     * 初始化确认收货弹窗
     * @param activity
     */
    public final void initConfirmGoodsPopup(Activity activity) {
        View popupView = View.inflate(activity, R.layout.popup_confirm_get_goods, null);
        TextView tvOk = popupView.findViewById(R.id.tv_ok);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);
        // This constructor makes the popup non-focusable, and no outside-touch setting is made, so
        // it closes only through its two buttons.
        confirmGoodsPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmGoodsPopup.setOnDismissListener(() -> setWindowAlpha(activity, 1.0f));
        tvOk.setOnClickListener(v -> {
            confirmGoodsPopup.dismiss();
            // getOrderNo returns currentOrderNo, which the "WAITRECEIVE" row click sets before
            // showing this popup.
            confirmGetGoods(getOrderNo());
        });
        tvCancel.setOnClickListener(v -> confirmGoodsPopup.dismiss());
    }
    public String getOrderNo() {
        return currentOrderNo;
    }
    /**
     * On success the list is asked to refresh; on failure the server message is passed to the
     * listener.
     */
    public final void confirmGetGoods(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        NetworkManager.getRetrofit().create(ApiService.class)
                .confirmGetGoods(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RxObserver(rxManager) {
                    @Override
                    public void next(Object o) {
                        callback.onRefresh();
                    }
                    @Override
                    public void error(String msg) {
                        callback.onStatusChange(msg);
                    }
                });
    }
    /**
     * 初始化取消原因弹窗
     * @param context
     */
    public final void initReasonPopup(Context context) {
        View popupView = View.inflate(context, R.layout.popup_cancel_pay_reason, null);
        ImageView imgCancel = popupView.findViewById(R.id.iv_close);
        TextView tvSubmit = popupView.findViewById(R.id.tv_submit);
        reasonRecyclerView = popupView.findViewById(R.id.rv_reason);
        reasonPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reasonPopup.setBackgroundDrawable(new ColorDrawable());
        reasonPopup.setOutsideTouchable(true);
        reasonPopup.setAnimationStyle(R.style.PopupWindowStyle);

        imgCancel.setOnClickListener(v -> reasonPopup.dismiss());
            // Submit needs a selected reason. "UNPAY" orders are cancelled and "UNDELIVER" orders
            // refunded; for any other stored status the popup just closes.
            tvSubmit.setOnClickListener(v -> {
                if (TextUtils.isEmpty(selectedReason)) {
                    ToastUtils.showToast("请选择取消原因");
                } else {
                    reasonPopup.dismiss();
                    //UNPAY未付款状态取消订单，UNDELIVER状态退款
                    if ("UNPAY".equals(orderStatus)) {
                        cancelOrder();
                    } else if ("UNDELIVER".equals(orderStatus)) {
                        refundOrder();
                    }
                }
            });

        reasonPopup.setOnDismissListener(() -> setWindowAlpha((Activity) context, 1.0f));
    }
    /**
     * On success it shows a fixed notice and sets the window alpha back to 1.
     */
    public final void remindDelivery(String orderNo) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .remindDelivery(orderNo)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RxObserver(rxManager) {
                    @Override
                    public void next(Object o) {
                        ToastUtils.showToast("发货时间大约在成团后2个工作日内，我们会在第一时间提醒卖家发货");
                        setWindowAlpha((Activity) context, 1.0f);
                    }

                    @Override
                    public void error(String msg) {
                        callback.onStatusChange(msg);
                    }
                });
    }
    /**
     * 确认选择了取消原因，取消订单
     */
    public final void cancelOrder() {
        // The cancel endpoint takes a list of order numbers; it gets one entry, the current order,
        // with the chosen reason as "mark".
        List<String> orderNos = new ArrayList<>();
        orderNos.add(currentOrderNo);
        Map<String,Object> param=new HashMap<>();
        param.put("orderNos",orderNos);
        param.put("mark",selectedReason);
        callback.onStatusChange("正在取消");
        NetworkManager.getRetrofit().create(ApiService.class)
                .cancelOrder(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RxObserver(rxManager) {
                    @Override
                    public void next(Object o) {
                        callback.onRefresh();
                    }

                    @Override
                    public void error(String msg) {
                        callback.onStatusChange(msg);
                    }
                });

    }
    /**
     * Unlike cancelOrder, the refund request sends a single order number string, not a list.
     */
    public final void refundOrder() {
        callback.onStatusChange("正在取消");
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", currentOrderNo);
        param.put("mark",selectedReason);
        NetworkManager.getRetrofit().create(ApiService.class)
                .refundOrder(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RxObserver(rxManager) {
                    @Override
                    public void next(Object o) {
                        callback.onRefresh();
                    }

                    @Override
                    public void error(String msg) {
                        callback.onStatusChange(msg);
                    }
                });
    }
    /**
     * Meant for the end of the adapter's life. A disposed CompositeDisposable disposes anything
     * added later at once, so countdowns cannot run after this.
     */
    public void disposeAll() {
        disposables.dispose();
        payClickDisposable.dispose();
    }
    /**
     * 获取取消原因
     * @param orderNo
     * @param orderStatus
     */
    public final void loadCancelReasons(String orderNo, String orderStatus) {
        // The order number and status are stored before the request, so the submit button acts on
        // this order. Clearing the reason keeps an earlier pick from carrying over.
        this.currentOrderNo = orderNo;
        this.orderStatus = orderStatus;
        this.selectedReason = null;
        callback.onStatusChange("加载中");
        NetworkManager.getRetrofit().create(ApiService.class)
                .getCancelOrderReason()
                .compose(RxHelper.applySchedulers())
                .subscribe(new RxObserver(rxManager) {
                    @Override
                    public void next(Object o) {
                        try {
                            List<OrderReasonBean> list = new ArrayList<>();
                            // The response is cast to a list of strings, each turned into an
                            // unchecked entry. A response of another shape throws, is caught below
                            // and ends in a toast without showing the popup.
                            for (Object reason : (List<?>) o) {
                                list.add(new OrderReasonBean((String) reason, false));
                            }
                            // The popup is shown and dimmed first, then its list gets a layout
                            // manager and adapter, all in the same callback.
                            reasonPopup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            setWindowAlpha((Activity) context, 0.6f);
                            ClickableAdapter clickableAdapter = buildReasonModel(list);
                            reasonRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                            reasonRecyclerView.setAdapter(clickableAdapter);

                        } catch (Exception e){
                            ToastUtils.showToast("数据异常，请稍后重试");
                        }

                    }

                    @Override
                    public void error(String msg) {
                        callback.onStatusChange(msg);
                    }
                });
    }
    /**
     * 创建选择取消原因的Model
     * @param reasonList
     */
    public final ClickableAdapter buildReasonModel(List<OrderReasonBean> reasonList) {
        // Keeps a single selection. For example, tapping position 1 of three entries leaves checks
        // false, true, false and sets selectedReason to the text of entry 1.
        return new ClickableAdapter(reasonList, position -> {
            for (int i = 0; i < reasonList.size(); i++) {
                selectedReason = reasonList.get(position).getText();
                reasonList.get(i).setCheck(i == position);
            }
        });
    }
    public void prepay(String orderNo) {
        // currentOrderNo is set again here, since this is called with the order number captured
        // when the popup opened.
        this.currentOrderNo = orderNo;
        Map<String, Object> param = new HashMap<>();
        param.put("orderNo", orderNo);
        param.put("type", "WECHAT");
        param.put("platform", "ANDROID");
        callback.onStatusChange("支付中...");
        NetworkManager.getRetrofit().create(ApiService.class)
                .prepay(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RxObserver(rxManager) {
                    @Override
                    public void next(Object o) {
                        // A successful response must be a PrepayBean; its fields are passed to the
                        // WeChat payment request unchanged, with the package value WeChat app
                        // payment expects.
                        PrepayBean data = (PrepayBean) o;
                        payText = orderNo; // the trade number, reported if WeChat answers with a failure
                        loading = true;
                        ShareUtils.sendWeChatPay(context, data.getAppid(), data.getPartnerid(), data.getPrepayid(),
                                "Sign=WXPay", data.getNoncestr(), data.getTimestamp(), data.getSign());
                    }
                    @Override
                    public void error(String msg) {
                        callback.onStatusChange(msg);
                    }
                });
    }
    @Override
    public void convert(BaseViewHolder helper, OrderListBean.RecordsBean item) {
        // Rows are recycled, so each bind sets visibility, colours and text on every button again
        // instead of relying on defaults.
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_commodity_pic));
        helper.setText(R.id.tv_commodity_info, item.getGoodName());
        String specStr = "";
        // Joins spec values with "、" and then drops the trailing separator: "红" and "L" give
        // "红、L、" and then "红、L". With no specs the text is not set.
        for (OrderListBean.RecordsBean.GoodSpecVosBean bean : item.getGoodSpecVos()) {
            specStr = specStr + bean.getAttributeValue() + "、";
        }
        if (!TextUtils.isEmpty(specStr)) {
            helper.setText(R.id.tv_commodity_specinfo, specStr.substring(0, specStr.length() - 1));
        }
        helper.setText(R.id.tv_price, AmountUtil.getAmountWithMark( item.getPrice()));
        helper.setText(R.id.tv_num, "x" + item.getBuyNumber());
        helper.setText(R.id.tv_pay_amount,  AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(item.getPayMoney())));
        helper.setText(R.id.tv_status, item.getState().getText());
        LinearLayout bottomLayout = helper.getView(R.id.ll_bottom);
        bottomLayout.setVisibility(View.VISIBLE);
        TextView tvLeft = helper.getView(R.id.tv_left);
        TextView tvRight = helper.getView(R.id.tv_right);

        //预售订单底部的布局
        LinearLayout preSellLayout = helper.getView(R.id.ll_pre_sell_layout);
        //预售订单期数信息recycler，每一期显示一项
        RecyclerView preSellRecycler = helper.getView(R.id.recyclerPreView);
        //预售订单的支付状态按钮
        prePayStateText = helper.getView(R.id.tv_pre_pay_state);
        //非预售订单布局
        LinearLayout normalPayLayout = helper.getView(R.id.ll_normal_pay);

        // A new pre-sale adapter is created and attached on each bind; it gets data only when
        // installments exist.
        BaseQuickAdapter<OrderListBean.RecordsBean.PreSellPayRecordBean, BaseViewHolder> preSellAdapter = new PreSellPayAdapter(mContext);



        preSellRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        preSellRecycler.setAdapter(preSellAdapter);

        String sellOrderType = item.getSellOrderType();
        //预售相关布局的显示与隐藏
        String status = item.getState().getValue();
        // The normal layout is used unless the order is "PRESALE" and its status is "UNPAY" or
        // "INSTALLMENT". A "PRESALE" order in "UNDELIVER" therefore comes here, and its case below
        // switches to the pre-sale layout.
        if (TextUtils.isEmpty(sellOrderType) || !"PRESALE".equals(sellOrderType) || (!"UNPAY".equals(status) && !"INSTALLMENT".equals(status))) {
            //不含有预售
            preSellLayout.setVisibility(View.GONE);//整个预售布局只对（未付款或未支付完）的订单显示
            normalPayLayout.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvLeft.setBackgroundResource(R.drawable.shape_cccccc_stroke);
            tvRight.setBackgroundResource(R.drawable.shape_3d5afe_stroke);
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvRight.setTextColor(mContext.getResources().getColor(R.color.color_febd02));
            switch (item.getState().getValue()) {
                case "UNPAY":
                    tvLeft.setText("取消订单");
                    tvRight.setText("立即支付");
                    break;
                case "CANCLE":
                case "REFUNDHANDING":
                case "REFUNDVERIFYING":
                case "SUCCESSEVALUATED":
                    // These states have no action, so the whole button bar is hidden.
                    bottomLayout.setVisibility(View.GONE);
                    break;
                case "WAITRECEIVE":
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setText("确认收货");
                    break;
                case "UNDELIVER": {
                    String undeliverOrderType = item.getSellOrderType();
                    // Pre-sale orders awaiting delivery show the reminder on the pre-sale button
                    // and list their installments, in place of the normal button pair.
                    if (!TextUtils.isEmpty(undeliverOrderType) && "PRESALE".equals(undeliverOrderType)) {
                        //预售订单在预售布局上提醒发货
                        tvLeft.setVisibility(View.GONE);
                        List<OrderListBean.RecordsBean.PreSellPayRecordBean> installmentList = item.getInstallmentList();
                        if (installmentList == null || installmentList.size() == 0) {
                            preSellRecycler.setVisibility(View.GONE);
                        } else {
                            preSellAdapter.setNewData(installmentList);
                            preSellRecycler.setVisibility(View.VISIBLE);
                        }
                        normalPayLayout.setVisibility(View.GONE);
                        preSellLayout.setVisibility(View.VISIBLE);
                        prePayStateText.setText("提醒发货");
                        prePayStateText.setBackgroundResource(R.drawable.shape_cccccc_stroke);
                        prePayStateText.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                        break;
                    }
                    // Normal orders awaiting delivery can be refunded on the left or get a
                    // delivery reminder on the right, with the right button restyled grey.
                    tvLeft.setText("取消订单");
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setText("提醒发货");
                    tvRight.setBackgroundResource(R.drawable.shape_cccccc_stroke);
                    tvRight.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    break;
                }
                case "SUCCESSNOTEVALUATE":
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setText("立即评价");
                    break;
                // Refunded orders keep only the left button, which opens the money-flow page.
                case "REUNDBACKSUCCESS":
                case "REUNDSUCCESS":
                    tvLeft.setText("钱款去向");
                    tvRight.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }else{
            //预售相关显示
            //预售布局上的"支付"button的状态显示及点击
            prePayStateText.setBackgroundResource(R.drawable.bg_conver_yellow_radius_4);
            prePayStateText.setBackgroundResource(R.drawable.app_bg_grey_f0f0f0_radius_4);


            preSellLayout.setVisibility(View.VISIBLE);
            normalPayLayout.setVisibility(View.GONE);
            List<OrderListBean.RecordsBean.PreSellPayRecordBean> installmentList = item.getInstallmentList();
            if(installmentList == null || installmentList.size() == 0){
                preSellRecycler.setVisibility(View.GONE);
            }else{
                preSellAdapter.setNewData(installmentList);
                preSellRecycler.setVisibility(View.VISIBLE);
            }
            //根据installmentBtn显示预售按钮的状态
            String installmentBtn = item.getInstallmentBtn();
            // Cleared first, so an empty or unknown installmentBtn leaves the pre-sale button
            // blank.
            prePayStateText.setText("");
            if (!TextUtils.isEmpty(installmentBtn)) {
                switch (installmentBtn){
                    case "EXPIRED":
                        setPreSellState("已失效", R.color.color_9e9e9e,R.drawable.bg_conver_grey_radius_15);
                        break;
                    case "ADVANCEPAYMENT":
                        setPreSellState("提前付款",R.color.white,R.drawable.bg_conver_yellow_radius_15);
                        break;
                    case "PAYMENT":
                        setPreSellState("付款",R.color.white,R.drawable.bg_conver_yellow_radius_15);
                        break;
                    default:
                        break;
                }
            }

        }

        // Cancel and refund both open the reasons popup; at submit time, the stored status chooses
        // which API runs.
        tvLeft.setOnClickListener(v -> {
            switch (item.getState().getValue()) {
                case "UNPAY":
                    //取消订单
                    loadCancelReasons(item.getOrderNo(), item.getState().getValue());
                    break;
                case "UNDELIVER":
                    //退款
                    loadCancelReasons(item.getOrderNo(), item.getState().getValue());
                    break;
                case "REUNDSUCCESS":
                case "REUNDBACKSUCCESS":
                    //钱款去向 财务明细信息
                    mContext.startActivity(new Intent(mContext, FundFlowActivity.class).putExtra("orderNo", item.getOrderNo()));
                    break;
                default:
                    break;
            }
        });

        prePayStateText.setOnClickListener(new PayStateClickListener(this, item));

        tvRight.setOnClickListener(v -> {
            switch (item.getState().getValue()) {
                case "UNPAY":
                    //立即支付
                    currentOrderNo = item.getOrderNo();
                    prepayBinding.subtitleText.setVisibility(View.VISIBLE);
                    // The countdown request is sent before the popup is shown. startCountdownTimer
                    // returns early unless the popup is showing, so the popup must be visible by
                    // the time server time arrives.
                    startCountdownFromServer(item.getCurrentDate(), item.getCreateTime(),item.getPayExpire());

                    prepayBinding.titleText.setText("继续支付"+ AmountUtil.changeTVsize(AmountUtil.getAmountWithMark(item.getPayMoney())));
                    setWindowAlpha((Activity) context, 0.6f);
                    prepayPopup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                    break;
                // The order number is stored for the receipt popup, whose OK button confirms it.
                case "WAITRECEIVE":
                    //确认收货
                    setWindowAlpha((Activity) context, 0.6f);
                    currentOrderNo = item.getOrderNo();
                    confirmGoodsPopup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    break;
                case "UNDELIVER":
                    //提醒发货
                    remindDelivery(item.getOrderNo());
                    break;
                // Opens the review page with the goods name, image and order number as extras.
                case "SUCCESSNOTEVALUATE":
                    //立即评价
                    ARouter.getInstance().build("/app/pushComment")
                            .withString("goodsName", item.getGoodName())
                            .withString("goodsImg", item.getImage())
                            .withString("orderNo", item.getOrderNo())
                            .navigation();
                    break;
                default:
                    break;
            }
        });
        helper.itemView.setOnClickListener(new OrderItemClickListener(this, item));
    }

    /**
     * Returns the number of the first installment whose payStatus is "UNPAY", or "" when none is
     * unpaid or the list is empty; the list must not be null.
     */
    public final String findUnpaidInstallmentNo(List<OrderListBean.RecordsBean.PreSellPayRecordBean> installmentList) {
        //找到预售订单中的第一期未支付的支付期数
        for (int i = 0; i < installmentList.size(); i++) {
            String payType = installmentList.get(i).getPayStatus(); //是否支付
            if(!TextUtils.isEmpty(payType) && "UNPAY".equals(payType)){
                return installmentList.get(i).getNo();//第一期未支付订单no
            }
        }
        return "";
    }


    /**
     * Writes to prePayStateText, which points at the button of the row being bound.
     */
    public final void setPreSellState(String s, int colorId, int bgId) {
        prePayStateText.setText(s);
        prePayStateText.setTextColor(mContext.getResources().getColor(colorId));
        prePayStateText.setBackgroundResource(bgId);
    }
    /**
     * The countdown uses server time instead of the device clock. The response must be a long in
     * milliseconds; on failure only a toast appears, and no countdown runs.
     */
    public final void startCountdownFromServer(String currentDate, String createItem,int payExpire) {

        NetworkManager.getRetrofit().create(ApiService.class)
                .getSystemTime()
                .compose(RxHelper.applySchedulers())
                .subscribe(new RxObserver(rxManager) {
                    @Override
                    public void next(Object o) {
                        long systemTime = (long) o;
                        startCountdownTimer(systemTime, createItem,payExpire);
                    }
                    @Override
                    public void error(String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
    /**
     * 计时
     * @param systemTime 服务器系统时间(毫秒)
     * @param createItem 下单时间
     */
    public final void startCountdownTimer(long systemTime, String createItem, int payExpire) {
        // Clearing first stops any earlier countdown. The timer does not start if the popup was
        // closed before the server time arrived.
        disposables.clear();
        if (!prepayPopup.isShowing()) {
            return;
        }
        //下单时间格式 yyyy-MM-dd HH:mm:ss，payExpire为有效分钟数
        updateCountdown(0, createItem, systemTime, payExpire);

        // interval emits 0, 1, 2... one second apart, and the +1 makes each tick the number of
        // seconds since the call with 0 just above.
        Disposable disposable = Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> updateCountdown(aLong + 1, createItem, systemTime, payExpire));
        disposables.add(disposable);
    }
    /**
     * 更新计时
     */
    public final void updateCountdown(long time, String createItem, long systemTime, int payExpire) {
        // The deadline is the creation time plus payExpire minutes, parsed in the yyyy-MM-dd
        // HH:mm:ss format.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(createItem,"yyyy-MM-dd HH:mm:ss"));
        calendar.add(Calendar.MINUTE, payExpire);
        long payTime = calendar.getTime().getTime();//时间加上失效时间

        // For example, created 10:00:00 with payExpire 30 gives a 10:30:00 deadline; server time
        // 10:29:00 and tick 15 leave 45000 ms, shown as "00:00:45".
        long leftTime = payTime - systemTime - time*1000;
        if (leftTime > 0) {

            long day = leftTime / (1000 * 60 * 60 * 24);
            long hour = (leftTime - day * 24 * 60 * 60 * 1000) / (1000 * 60 * 60);
            long min = ((leftTime - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
            long sec = (leftTime - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000) / 1000;
            // Each part below 10 gets a leading zero, so the text always has two digits per part.
            String timer = (hour < 10 ? "0" + hour : hour) + ":" + (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
            prepayBinding.subtitleText.setText(new SpanUtils().append("请在")
                    .append(timer).setForegroundColor(context.getResources().getColor(R.color.color_f24724))
                    .append("内支付").create());
        } else {
            // At or past the deadline the text is hidden, the timer is stopped and a refresh event
            // is posted so the list can reload order states.
            prepayBinding.subtitleText.setVisibility(View.INVISIBLE);
            disposables.clear();
            EventBus.getDefault().post(new RefreshOrderListEvent());

        }
    }

    /**
     * 0.6 dims the activity window while a popup is open; 1.0 restores it when the popup closes.
     */
    public final void setWindowAlpha(Activity activity, float alpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
    public boolean isLoading() {
        return loading;
    }
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}

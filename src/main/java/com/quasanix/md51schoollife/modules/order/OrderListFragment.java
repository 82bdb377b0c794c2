/*
 * Shows one tab of the order list, filtered by the status and evaluateState arguments set by
 * OrderListActivity.createFragment. initData registers with EventBus, builds OrderListAdapter over
 * the records list, loads page 1, then attaches OrderListRefreshListener for pull-to-refresh and
 * load-more. Payment, evaluation and receipt events reload the list only on tabs whose filter the
 * event concerns, and the all-orders tab, with both filters null, reacts to every event. Helper
 * classes such as OrderListObserver2 receive this fragment and read its state through the static
 * accessors.
 */
package com.quasanix.md51schoollife.modules.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.event.PayCancelEvent;
import com.quasanix.common.event.PaySuccessEvent;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.OrderListBean;
import com.quasanix.md51schoollife.event.ConfirmGetGoodsEvent;
import com.quasanix.md51schoollife.event.EvaluateSuccessEvent;
import com.quasanix.md51schoollife.event.RefreshOrderListEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.OrderListObserver;
import unnamed.OrderListObserver2;
import unnamed.OrderListRefreshListener;
import unnamed.OrderProgressCallback;
import unnamed.OrderListAdapter;

/**
 * Description： 列表数据类：填充不同状态的订单
 * <p>
 */

public class OrderListFragment extends BaseCompatFragment {
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    /**
     * 1-based page index; loadOrders sets it before each request, so it holds the page most
     * recently requested.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public String status;
    public String evaluateState;
    /**
     * The list passed to the adapter in initData; observers reach it through getRecords.
     */
    public List<OrderListBean.RecordsBean> records;
    public View emptyView;
    public OrderListAdapter adapter;

    /**
     * The static getters let helper classes that receive this fragment read records, emptyView,
     * adapter and pageNum.
     */
    public static List<OrderListBean.RecordsBean> getRecords(OrderListFragment fragment) {
        return fragment.records;
    }

    public static View getEmptyView(OrderListFragment fragment) {
        return fragment.emptyView;
    }

    public static OrderListAdapter getAdapter(OrderListFragment fragment) {
        return fragment.adapter;
    }

    public static int getPageNum(OrderListFragment fragment) {
        return fragment.pageNum;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, and initData can run again for
        // this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments is null for a fragment not made by createFragment, and the next line would
        // then throw NullPointerException.
        Bundle arguments = getArguments();
        status = arguments.getString("status");
        evaluateState = arguments.getString("evaluateState");
        // Inflated with no parent so it can be handed to the list as an empty-state view.
        emptyView = View.inflate(activity, R.layout.view_empty, null);
        records = new ArrayList<>();
        adapter = new OrderListAdapter(activity, mRxManager, R.layout.recycler_item_order_list,
                records,new OrderProgressCallback(this ));
        rvOrderList.setLayoutManager(new LinearLayoutManager(activity));
        rvOrderList.setAdapter(adapter);

        // The first page is requested before the refresh listener is attached; isClear true resets
        // pageNum to 1.
        loadOrders(true);
        smartrefresh.setOnRefreshLoadMoreListener(new OrderListRefreshListener(this));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is null if initData never ran, such as when the view is destroyed before
        // data setup.
        if (adapter != null) {
            adapter.disposeAll();
        }
    }

    @Subscribe
    public void payCancel(PayCancelEvent event) {
        // && binds tighter than ||, so this holds for the all-orders tab (status and evaluateState
        // both null) or for the "UNPAY" tab; for example, the "UNDELIVER" tab skips the event.
        if (status == null && evaluateState == null || "UNPAY".equals(status)) {
            Activity topActivity = ActivityManager.getTopActivity();
            // Acts only while OrderListActivity is on top and this tab's adapter sent the payment,
            // so payment events raised from other screens or tabs are ignored here.
            if (topActivity instanceof OrderListActivity && adapter.isLoading()) {
                // Sends the adapter's getPayText value as tradeNo with the event's code; clearing
                // the loading flag afterwards means a later event is not handled again by this
                // tab.
                reportPayFailed(adapter.getPayText(), event.getCode());
                adapter.setLoading(false);
            }
        }
    }

    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        if (status == null && evaluateState == null || "UNPAY".equals(status)) {
            Activity topActivity = ActivityManager.getTopActivity();
            // The detail page opens only when this screen is on top, this tab's adapter started
            // the payment, and UserManager does not report presale goods.
            if (topActivity instanceof OrderListActivity) {
                if (adapter.isLoading()) {
                    if (!UserManager.getIsPreSellGoods()) {
                        // 判断预售
                        ARouter.getInstance().build("/app/orderDetail")
                                .withString("orderNo", adapter.getOrderNo())
                                .navigation();
                    }
                }
            }
            // Runs for every matching tab, whichever screen is on top, so the list also refreshes
            // when no detail page opens.
            loadOrders(true);
        }
    }


    @Subscribe
    public void evaluateSuccess(EvaluateSuccessEvent event) {
        // Only the all-orders tab and the evaluation tab reload after an evaluation.
        if (status == null && evaluateState == null || "NOTEVALUATE".equals(evaluateState)) {
            loadOrders(true);
        }
    }

    /**
     * 更新订单数据延迟
     */
    @Subscribe
    public void refreshOrderList(RefreshOrderListEvent event) {
        // Every tab reloads, whatever its filter, 1000 ms after the event; the delay is posted on
        // the refresh layout's view.
        smartrefresh.postDelayed(() -> loadOrders(true), 1000);
    }

    @Subscribe
    public void confirmGetGoods(ConfirmGetGoodsEvent event) {
        // The all-orders and "WAITRECEIVE" tabs reload; the else branch makes the "NOTEVALUATE"
        // tab reload as well.
        if (status == null && evaluateState == null || "WAITRECEIVE".equals(status)) {
            loadOrders(true);
        } else if ("NOTEVALUATE".equals(evaluateState)) {
            loadOrders(true);
        }
    }

    /**
     * Posts tradeNo and code to ApiService.payTradedDfeated; the response goes to
     * OrderListObserver.
     */
    public final void reportPayFailed(String orderNo, String declineCode) {
        //回调服务器接口
        Map<String, String> params = new HashMap<>();
        params.put("tradeNo", orderNo);
        params.put("code", declineCode);
        NetworkManager.getRetrofit().create(ApiService.class)
                .payTradedDfeated(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new OrderListObserver(this,mRxManager));
    }


    /**
     * isClear true restarts at page 1, while false requests the next page: for example, pageNum 3
     * becomes 4 before the call. pageNum changes before the request is sent, whatever its outcome.
     */
    public void loadOrders(boolean isClear) {
        pageNum = isClear ? 1 : (pageNum + 1);
        NetworkManager.getRetrofit().create(ApiService.class)
                .getOrderList(status, evaluateState, pageNum, pageSize)
                .compose(RxHelper.applySchedulers())
                .subscribe(new OrderListObserver2(this, mRxManager, isClear));
    }
}

/*
 * Searches orders by the text in etSearch. initData sets up an empty list and shows the keyboard,
 * and nothing loads until the keyboard's search action passes a non-blank query to loadOrders.
 * Every request reads the field's current text, and SearchOrderListObserver handles the results.
 * The same EventBus events as OrderListFragment reload the results here without filter checks, and
 * payment events act only while this activity is on top. Helper classes such as
 * SearchOrderRefreshListener work through the static accessors.
 */
package com.quasanix.md51schoollife.modules.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.event.PayCancelEvent;
import com.quasanix.common.event.PaySuccessEvent;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ClearableEditText;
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

import unnamed.OrderListAdapter;
import unnamed.SearchOrderProgressListener;
import unnamed.SearchOrderRefreshListener;
import unnamed.SearchOrderListObserver;
import unnamed.SearchOrderObserver;

/**
 * Description： 订单搜索管理
 * <p>
 */
@Route(path = "/app/searchOrder")
public class SearchOrderActivity extends BaseCompatActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.et_search)
    public ClearableEditText etSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.rv_search_order)
    public RecyclerView rvSearchOrder;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    /**
     * 1-based page index of the latest request, set by loadOrders.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public List<OrderListBean.RecordsBean> records;
    public View emptyView;
    public OrderListAdapter adapter;

    /**
     * A static forwarder so helper classes holding this activity can trigger a reload or the next
     * page.
     */
    public static void loadOrders(SearchOrderActivity activity, boolean isClear) {
        activity.loadOrders(isClear);
    }

    public static List<OrderListBean.RecordsBean> getRecords(SearchOrderActivity activity) {
        return activity.records;
    }

    public static View getEmptyView(SearchOrderActivity activity) {
        return activity.emptyView;
    }

    public static OrderListAdapter getAdapter(SearchOrderActivity activity) {
        return activity.adapter;
    }

    public static int getPageNum(SearchOrderActivity activity) {
        return activity.pageNum;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * Unlike OrderListFragment, no request is made here; the list stays empty until a search is
     * submitted.
     */
    @Override
    public void initData() {
        super.initData();
        // The guard keeps a repeated initData from registering twice, which EventBus rejects by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        emptyView = View.inflate(this, R.layout.view_empty, null);
        records = new ArrayList<>();
        adapter = new OrderListAdapter(this, mRxManager, R.layout.recycler_item_order_list, records,
                new SearchOrderProgressListener(this));
        rvSearchOrder.setLayoutManager(new LinearLayoutManager(this));

        rvSearchOrder.setAdapter(adapter);
        // The keyboard opens at once because the screen starts with no results and waits for a
        // query.
        showSoftKeyboard(etSearch);
        initListeners();
    }

    public final void initListeners() {
        etSearch.setOnEditorActionListener(this);
        // Pull-to-refresh and load-more reuse the query text at the time of the gesture, not the
        // text of the last submitted search.
        smartrefresh.setOnRefreshLoadMoreListener(new SearchOrderRefreshListener(this));
        tvCancel.setOnClickListener(v -> {
            hideSoftKeyboard(etSearch);
            finish();
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is consumed; returning false for other actions lets the editor
        // handle them itself.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                submitSearch();
                return true;
        }
        return false;
    }

    public final void submitSearch() {
        // A query of spaces, such as "   ", trims to empty, so the toast appears and no request is
        // sent.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            ToastUtils.showToast("搜索内容不能为空");
            return;
        }
        loadOrders(true);
    }

    public final void loadOrders(boolean isClear) {
        // Example: after two load-mores pageNum is 3; a new search with isClear true sets it back
        // to 1.
        pageNum = isClear ? 1 : (pageNum + 1);
        // The field is read again on each call, so editing it and then loading more requests the
        // new text from the next page number.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getOrderList(etSearch.getText().toString().trim(), pageNum, pageSize)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SearchOrderListObserver(this, mRxManager, isClear));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter may be null if the activity is destroyed before initData.
        if (adapter != null) {
            adapter.disposeAll();
        }
    }


    @Subscribe
    public void payCancel(PayCancelEvent event) {
        Activity topActivity = ActivityManager.getTopActivity();
        // The failure is reported whenever this activity is on top, even if the adapter is not
        // loading; only the flag reset depends on isLoading.
        if (topActivity instanceof SearchOrderActivity) {
            reportPayFailed(adapter.getPayText(), event.getCode());
            if (adapter.isLoading()) {
                adapter.setLoading(false);
            }
        }
    }

    @Subscribe
    public void paySuccess(PaySuccessEvent event) {
        Activity topActivity = ActivityManager.getTopActivity();
        if (topActivity instanceof SearchOrderActivity) {
            if (adapter.isLoading()) {
                if (!UserManager.getIsPreSellGoods()) {
                    // 判断预售
                    ARouter.getInstance().build("/app/orderDetail")
                            .withString("orderNo", adapter.getOrderNo())
                            .navigation();
                }
            }
        }
        // This reload runs even when another screen is on top.
        loadOrders(true);
    }


    @Subscribe
    public void evaluateSuccess(EvaluateSuccessEvent event) {
        // Every event reloads at once here, while OrderListFragment delays its refresh by 1000 ms.
        loadOrders(true);
    }

    @Subscribe
    public void confirmGetGoods(ConfirmGetGoodsEvent event) {
        loadOrders(true);
    }

    @Subscribe
    public void refreshOrderList(RefreshOrderListEvent event) {
        loadOrders(true);
    }

    /**
     * Posts tradeNo and code to ApiService.payTradedDfeated and passes the response to
     * SearchOrderObserver.
     */
    public final void reportPayFailed(String orderNo, String declineCode) {
        //回调服务器接口
        Map<String, String> params = new HashMap<>();
        params.put("tradeNo", orderNo);
        params.put("code", declineCode);
        NetworkManager.getRetrofit().create(ApiService.class)
                .payTradedDfeated(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SearchOrderObserver(this,mRxManager));
    }
}

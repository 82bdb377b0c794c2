/*
 * Shows the user's block list in a list with pull-to-refresh and load-more, and lets entries be
 * removed. initView builds the adapter and list, registers this activity as both refresh and
 * load-more listener, and starts the first load. After that the swipe gestures call
 * refreshBlackList and loadMoreBlackList. Each request is built from ApiService through Retrofit
 * with RxHelper schedulers, and its result goes to a separate observer object constructed with
 * this activity. The static helpers expose the adapter, bean, total, removal and status views to
 * code that holds only the activity reference.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.app.Activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.imagepicker.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.BlackListBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.BlackListClickListener;
import unnamed.BlackListAdapter;
import unnamed.BlackListObserver;
import unnamed.BlackListObserver2;
import unnamed.DividerItemDecoration3;
import unnamed.RemoveFromBlackListObserver;

/**
 * 黑名单
 */
@Route(path = "/app/blackList")
public class BlackListActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Page number sent with each list request, 10 items per page; refreshBlackList resets it to 1,
     * and loadMoreBlackList sends its current value without changing it.
     */
    public int page = 1;
    /**
     * Set just before a refresh request is made, and while it is true refreshBlackList does
     * nothing, so refreshes cannot overlap.
     */
    public boolean refreshing;
    /**
     * Same guard for load-more: while true, loadMoreBlackList ignores further calls.
     */
    public boolean loadingMore;
    public BlackListAdapter adapter;
    public int total;
    /**
     * Latest list response, read and written through getBean and setBean.
     */
    public BlackListBean bean;

    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_black_list;
    }

    @Override
    public String getTitleText() {
        return "黑名单";
    }


    /**
     * 刷新数据
     */
    public void refreshBlackList() {
        // Status views are hidden before the new request so an earlier error or empty message does
        // not stay over the list.
        if (!refreshing) {
            hideAllStatusViews();
            refreshing = true;
            // A refresh always restarts from the first page, so it always calls getBlackList(1,
            // 10).
            page = 1;
            NetworkManager
                    .getRetrofit()
                    .create(ApiService.class)
                    .getBlackList(page, 10)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new BlackListObserver(this, mRxManager));
        }
    }

    /**
     * 加载更多
     */
    public void loadMoreBlackList() {
        // Unlike refresh, load-more leaves the status views and the page number as they are.
        if (!loadingMore) {
            loadingMore = true;
            NetworkManager
                    .getRetrofit()
                    .create(ApiService.class)
                    .getBlackList(page, 10)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new BlackListObserver2(this, mRxManager));
        }
    }

    /**
     * 从黑名单取消
     *
     * @param id 目标用户 id
     */
    public final void removeFromBlackList2(String id) {
        // The request body is the one-entry map {targetId: id}, converted by
        // NetworkManager.toRequestBody, and the response goes to RemoveFromBlackListObserver.
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", id);
        NetworkManager
                .getRetrofit()
                .create(ApiService.class)
                .removeFromBlackList(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new RemoveFromBlackListObserver(this,mRxManager));
    }

    // Accessors used by the list observers and the item click listener
    public static Activity getActivity(BlackListActivity activity) {
        // The field activity is inherited from the base class, and this returns it as a plain
        // Activity.
        return activity.activity;
    }

    public static BlackListAdapter getAdapter(BlackListActivity activity) {
        return activity.adapter;
    }

    public static BlackListBean getBean(BlackListActivity activity) {
        return activity.bean;
    }

    public static void setBean(BlackListActivity activity, BlackListBean bean) {
        activity.bean = bean;
    }

    public static void setTotal(BlackListActivity activity, int total) {
        activity.total = total;
    }

    /**
     * Lets a caller holding only the activity start a removal for a target user id.
     */
    public static void removeFromBlackListFor(BlackListActivity activity, String id) {
        activity.removeFromBlackList2(id);
    }

    public static void showLoadError(BlackListActivity activity, String tip) {
        activity.showLoadErrorView(tip);
    }

    public static void showNoContent(BlackListActivity activity, String tip) {
        activity.showNoContentView(tip);
    }

    /**
     * Clears the load-error, network-error and no-content views together.
     */
    public final void hideAllStatusViews(){
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter starts with no data.
        adapter = new BlackListAdapter(null);
        adapter.setOnItemChildClickListener(new BlackListClickListener(this));

        // The inherited activity field serves as the Context for the layout manager and the
        // divider.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration3(activity));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // 首次进入时加载列表
        refreshBlackList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshBlackList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreBlackList();
    }
}

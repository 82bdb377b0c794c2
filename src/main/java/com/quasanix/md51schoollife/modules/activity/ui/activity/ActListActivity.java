/*
 * Shows a paged list of activities in a RecyclerView inside a SmartRefreshLayout, filtered by the
 * school id, switch type and city name passed in the starting intent. initData reads those extras,
 * and initView wires the adapter, item click listener, divider and refresh/load-more callbacks,
 * then starts the first load. Pull-to-refresh and load-more both send the same getHomeActivity
 * request with a page size of 10. Refresh forces page 1, while loadMore sends the current page,
 * and the two kinds of response go to separate observer classes. The refreshing and loadingMore
 * flags stop a second request of the same kind while one is marked as in flight.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.imagepicker.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import unnamed.ActivityItemClickListener;
import unnamed.ActivityListObserver;
import unnamed.ActivityLoadMoreObserver;
import unnamed.DividerItemDecoration3;
import unnamed.ActivityAdapter;

public class ActListActivity extends BaseCompatActivity implements OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    public ActivityAdapter adapter;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    /**
     * Page number sent with each request. refresh resets it to 1, and nothing in this class
     * advances it.
     */
    public int page = 1;
    /**
     * Set when a load-more starts. This class never sets it back to false, so until it is reset,
     * every later loadMore call does nothing.
     */
    public boolean loadingMore;
    /**
     * Same rule as loadingMore, for refresh: set on entry and not cleared in this class.
     */
    public boolean refreshing;
    public String schoolId;
    public String switchType;
    public String cityName;

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_act_recycler;
    }

    @Override
    public String getTitleText() {
        return "活动";
    }

    @Override
    public void initData() {
        // A missing extra leaves the field null, and that null is passed on to the request.
        schoolId = getIntent().getStringExtra("school_id");
        switchType = getIntent().getStringExtra("switch_type");
        cityName = getIntent().getStringExtra("city_name");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ActivityAdapter(com.quasanix.md51schoollife.R.layout.item_society_activity);
        adapter.setOnItemClickListener(new ActivityItemClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DividerItemDecoration3(activity));
        mRecyclerView.setAdapter(adapter);
        smartrefresh.setOnRefreshListener(this);
        smartrefresh.setOnLoadMoreListener(this);
        // Fetches the first page as soon as the views are wired, without waiting for a pull
        // gesture.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecyclerView != null)
            mRecyclerView = null;
    }

    public void loadMore(){
        if (!loadingMore) {
            loadingMore = true;
            // The page size is fixed at 10. ActivityLoadMoreObserver receives the result together
            // with mRxManager.
            NetworkManager.getRetrofit().create(ApiService.class).getHomeActivity(page, 10, switchType, schoolId,cityName)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new ActivityLoadMoreObserver(this, mRxManager));
        }
    }

    public void refresh(){
        if (!refreshing) {
            // Error and empty-state views are hidden before the request, so an earlier error does
            // not stay on screen during the retry.
            hideErrorViews();
            refreshing = true;
            // Reset before the request, so a refresh always fetches the first page.
            page = 1;
            NetworkManager.getRetrofit().create(ApiService.class).getHomeActivity(page, 10, switchType, schoolId,cityName)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new ActivityListObserver(this, mRxManager));
        }
    }

    public final void hideErrorViews() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    /**
     * Static helpers that forward to the instance. The parameter named fragment is this activity.
     */
    public static void showLoadError(ActListActivity fragment, String msg){
        fragment.showLoadErrorView(msg);
    }
    public static void showNoContent(ActListActivity fragment, String msg){
        fragment.showNoContentView(msg);
    }
    public static ActivityAdapter getAdapter(ActListActivity fragment){
        return fragment.adapter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }
}

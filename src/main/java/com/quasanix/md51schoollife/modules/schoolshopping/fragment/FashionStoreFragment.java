/*
 * Shows recommended topics in a RecyclerView with pull-to-refresh and load-more. initUI builds the
 * adapter over the topics list and registers this fragment as the refresh and load-more listener.
 * It also attaches item-click and select listeners that are given this fragment, then sends the
 * first request. updateDataList and loadMoreData both call getRecommendTopics with the current
 * page and a page size of 10. Each passes the result to an observer that also receives this
 * fragment and mRxManager, so page and loading are the state this class shares with those helpers.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.imagepicker.R;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.FashionGoodStatusPresenter;
import unnamed.FashionStoreAdapter;
import unnamed.FashionStoreItemClickListener;
import unnamed.FashionStoreLoadObserver;
import unnamed.FashionStoreSelectListener;
import unnamed.FashionStoreTopicsSubscriber;

/**
 * 时尚潮店
 */

public class FashionStoreFragment extends BaseMVPCompatFragment<FashionGoodStatusPresenter> implements
        OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Created in initUI, so it is null before the view is set up; the static getAdapter hands it
     * to helper classes.
     */
    public FashionStoreAdapter adapter;
    public boolean hasMore;

    @BindView(com.quasanix.md51schoollife.R.id.llEmpty)
    public LinearLayout llEmpty;


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The list instance handed to the adapter in initUI.
     */
    public List<TopicBean> topics = new ArrayList<>();

    /**
     * Sent as the page number on every request; nothing in this class changes it, not even
     * onRefresh.
     */
    public int page = 1;
    /**
     * Blocks loadMoreData once a load-more request has started; this class sets it to true but
     * never back to false.
     */
    public boolean loading;

    /**
     * Static accessor so helper classes that hold the fragment can reach its adapter.
     */
    public static FashionStoreAdapter getAdapter(FashionStoreFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FashionStoreAdapter(getActivity(), topics);
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new FashionStoreItemClickListener(this));
        adapter.setListener(new FashionStoreSelectListener(this));
        // Runs last, after the adapter and every listener are in place, so the first response has
        // somewhere to land.
        updateDataList();
    }

    public final void loadMoreData() {
        // Drops the call while an earlier load-more request is still marked as running.
        if (loading) {
            return;
        } else {
            // While page is still 1, no request is sent and the footer is told there is no more
            // data; for example, page 1 stops here, while page 3 goes on to request page 3.
            if (page == 1) {
                refreshLayout.setNoMoreData(true);
                return;
            }
        }
        // Set before subscribing, so further onLoadMore calls made before the response arrives are
        // stopped by the check above.
        loading = true;
        // Sends empty strings in the first and last positions, the current page, and 10 items per
        // page; the result goes to FashionStoreLoadObserver.
        NetworkManager.getRetrofit().create(ApiService.class).getRecommendTopics("", page, 10, "")
                .compose(RxHelper.applySchedulers())
                .subscribe(new FashionStoreLoadObserver(this, mRxManager));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Requests the current value of page again; page is not reset here.
        updateDataList();
    }

    public final void updateDataList() {
        NetworkManager.getRetrofit().create(ApiService.class).getRecommendTopics("", page, 10, "")
                .compose(RxHelper.applySchedulers())
                .subscribe(new FashionStoreTopicsSubscriber(this, mRxManager));
    }

    /**
     * Static bridge that lets helper classes call showNoContentView on the fragment.
     */
    public static void showEmptyMessage(FashionStoreFragment fragment, String msg) {
        fragment.showNoContentView(msg);
    }

    @NonNull
    @Override
    public FashionGoodStatusPresenter initPresenter() {
        return new FashionGoodStatusPresenter();
    }

    /**
     * Opens the "/app/commodityDetail" route through ARouter, passing postId under the extra name
     * "goodsId" and campusId under "campusId".
     */
    public void openCommodityDetail(String postId, String campusId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/commodityDetail").withString("goodsId", postId)
                .withString("campusId", campusId).navigation();
    }

    @Override
    public int getLayoutId() {
        // The same layout that SeedingFragment uses.
        return com.quasanix.md51schoollife.R.layout.fragment_fashion_store;
    }
}

/*
 * Shows recommended topics with pull-to-refresh and load-more, without a presenter. initUI builds
 * the adapter over topics, registers this fragment as the refresh and load-more listener, attaches
 * an item-click listener and sends the first request. updateDataList and loadMoreData call
 * getRecommendTopics with page and 10 items, and pass results to TopicListObserver and
 * TopicListObserver2, which receive this fragment and mRxManager. Unlike the fashion store list, a
 * refresh sets page back to 1 before requesting.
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
import com.quasanix.common.base.fragment.BaseCompatFragment;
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

import unnamed.SeedingAdapter;
import unnamed.SeedingItemClickListener;
import unnamed.TopicListObserver;
import unnamed.TopicListObserver2;

/**
 * 种草栏
 */

public class SeedingFragment extends BaseCompatFragment implements
        OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Null until initUI; the static getAdapter hands it to helper classes.
     */
    public SeedingAdapter adapter;
    public boolean hasMore;

    @BindView(com.quasanix.md51schoollife.R.id.llEmpty)
    public LinearLayout llEmpty;


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The list instance given to the adapter in initUI.
     */
    public List<TopicBean> topics = new ArrayList<>();

    /**
     * Sent with every request, 10 items per page: the next page to ask for. The observers advance
     * it; a refresh starts again from 1.
     */
    public int page = 1;
    /**
     * Blocks further load-more calls once set; nothing in this class sets it back to false.
     */
    public boolean loading;

    public static SeedingAdapter getAdapter(SeedingFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SeedingAdapter(getActivity(), topics);
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new SeedingItemClickListener(this));
        // Sent after the adapter and listeners are attached.
        updateDataList();
    }

    public final void loadMoreData() {
        // Ignores load-more while an earlier one is still marked as running.
        if (loading) {
            return;
        } else {
            // On page 1 no request is made and the footer shows no more data; for example, page 2
            // would send a request for page 2.
            if (page == 1) {
                refreshLayout.setNoMoreData(true);
                return;
            }
        }
        // Set before the request so repeated onLoadMore calls are dropped until it is reset.
        loading = true;
        NetworkManager.getRetrofit().create(ApiService.class).getRecommendTopics("", page, 10, "")
                .compose(RxHelper.applySchedulers())
                .subscribe(new TopicListObserver2(this, mRxManager));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset happens before updateDataList, so the refresh always asks for page 1.
        page = 1;
        updateDataList();
    }

    public final void updateDataList() {
        NetworkManager.getRetrofit().create(ApiService.class).getRecommendTopics("", page, 10, "")
                .compose(RxHelper.applySchedulers())
                .subscribe(new TopicListObserver(this, mRxManager));
    }

    @Override
    public int getLayoutId() {
        // Reuses the fashion store layout, which is why the same view ids are bound.
        return com.quasanix.md51schoollife.R.layout.fragment_fashion_store;
    }

    /**
     * Static bridge for helpers to call showNoContentView.
     */
    public static void showEmptyMessage(SeedingFragment fragment, String msg) {
        fragment.showNoContentView(msg);
    }
}

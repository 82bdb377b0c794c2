/*
 * Runs a paged, pull-to-refresh list. Subclasses supply the adapter, the item listeners and an
 * Observable for each request, and the fragment wires them into a RecyclerView inside a
 * SmartRefreshLayout. Setup starts once the view is ready and, with lazy loading on, only once the
 * fragment is also user-visible. A refresh resets page to 1 and replaces the adapter data, and
 * load-more appends items. page advances while it is below the reported page count, and a refresh
 * counter lets load-more responses from before the latest refresh be dropped.
 */
package com.quasanix.common.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.R;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抽取列表的基类
 */
public abstract class BaseRecyclerFragment<T> extends BaseCompatFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Argument key read into mPosition in initData; whoever creates the fragment must set
     * arguments.
     */
    public static final String CURRENT_POSITION = "current_position";
    public Map<String, Object> params = new HashMap<>();
    public BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    public BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    public BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener;
    public BaseQuickAdapter.OnItemLongClickListener mOnItemLongClickListener;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * isPrepared turns true once initUI has found the views and false again after lazy setup runs,
     * so lazyLoad does its work once; isVisible follows the user-visible hint.
     */
    public boolean isPrepared;
    public boolean isVisible;

    public int mPosition;
    /**
     * Page for the next request: a refresh resets it to 1, and each successful response advances
     * it while it is below the total page count.
     */
    public int page = 1;
    public boolean isLoading;
    public boolean isRefreshing;
    /**
     * Counts refreshes, so a load-more response that belongs to data from before the latest
     * refresh is dropped.
     */
    private int refreshGeneration;
    /**
     * When true, the list waits for a visible hint before setting up; when false, initUI sets it
     * up at once.
     */
    public boolean needLazyLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler;
    }

    @Override
    public void initData() {
        super.initData();
        mPosition = getArguments().getInt(CURRENT_POSITION);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.rv);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        // Null listeners from subclasses are skipped, but the adapter is used without a null
        // check.
        mAdapter = getAdapter();
        mOnItemClickListener = getOnItemClickListener();
        mOnItemChildClickListener = getOnItemChildClickListener();
        mOnItemLongClickListener = getOnItemLongClickListener();

        if (mOnItemClickListener != null) {
            mAdapter.setOnItemClickListener(mOnItemClickListener);
        }
        if (mOnItemChildClickListener != null) {
            mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        }
        if (mOnItemLongClickListener != null) {
            mAdapter.setOnItemLongClickListener(mOnItemLongClickListener);
        }

        isPrepared = true;
        if (needLazyLoad) {
            lazyLoad();
        } else {
            initRecyclerView();
        }
    }

    public void lazyLoad() {
        // Both flags are needed because the visible hint may come before or after the view exists,
        // and whichever of initUI and onVisible runs second does the setup. Example: a true hint
        // first sets isVisible, but isPrepared is false, so nothing happens until initUI sets it
        // and calls lazyLoad.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRecyclerView();
        // Cleared so a later visibility change does not add the layout manager, the decoration and
        // the first request a second time.
        isPrepared = false;
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mAdapter);
        if (showDivider()) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(activity));
        }
        refreshLayout.setOnRefreshListener(BaseRecyclerFragment.this);
        refreshLayout.setOnLoadMoreListener(BaseRecyclerFragment.this);
        updateDataList();
    }

    /**
     * 刷新数据
     */
    public void updateDataList() {
        // A refresh already in flight makes this call do nothing; placeholders are hidden before
        // the new request starts.
        if (isRefreshing) return;
        removePreviousView();
        isRefreshing = true;
        // Incremented before the request, so a load-more already in flight sees a different
        // generation and discards its result.
        refreshGeneration++;
        page = 1;
        getObservable().subscribe(new BaseObserver<CommonDataListBean<T>>(mRxManager) {
            @Override
            public void onFailure(String code, String reason) {
                refreshLayout.finishRefresh(200);
                isRefreshing = false;
            }

            @Override
            public void onSuccess(CommonDataListBean<T> tCommonDataListBean) {
                isRefreshing = false;
                refreshLayout.finishRefresh(200);
                List<T> data = tCommonDataListBean.getItems();
                mAdapter.setNewData(data);
                // With pages = 3, the refresh leaves page at 2; with pages = 1 it stays 1, which
                // loadMoreData treats as no more data.
                if (page < tCommonDataListBean.getPages()) {
                    page++;
                }
                // The adapter gets the new data either way, but only an empty list, not a null
                // one, shows the empty-state view.
                if (data != null && data.isEmpty()) {
                    showNoContentView("空空的哦");
                }
            }
        });
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        if (isLoading) return;
        // page is still 1 when the last refresh reported at most one page, failed, or has not
        // finished, so no request is made.
        if (page == 1) {
            refreshLayout.setNoMoreData(true);
            return;
        }
        isLoading = true;
        // Captured before the request so the callback can compare it with refreshGeneration.
        final int generation = refreshGeneration;
        Observable<BaseResponse<CommonDataListBean<T>>> observable = getObservable();
        observable.subscribe(new BaseObserver<CommonDataListBean<T>>(mRxManager) {
            @Override
            public void onFailure(String code, String reason) {
                // A failure leaves page unchanged, so the next load-more asks for the same page
                // again.
                refreshLayout.finishLoadMore();
                isLoading = false;
            }

            @Override
            public void onSuccess(CommonDataListBean<T> response) {
                isLoading = false;
                refreshLayout.finishLoadMore();
                // A refresh started after this request was sent and replaced the list, so
                // appending these items would mix old and new data; isLoading has already been
                // reset above.
                if (generation != refreshGeneration) {
                    return;
                }
                List<T> data = response.getItems();
                if(data != null && !data.isEmpty()){
                    mAdapter.addData(data);
                }

                // Example: with pages = 3, loading page 2 moves page to 3, and the later load of
                // page 3 marks no more data.
                if (page < response.getPages()) {
                    page++;
                } else {
                    refreshLayout.setNoMoreData(true);
                }
            }
        });
    }

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract Observable<BaseResponse<CommonDataListBean<T>>> getObservable();

    public abstract BaseQuickAdapter.OnItemClickListener getOnItemClickListener();

    public abstract BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener();

    public abstract BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener();

    public boolean showDivider() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is updated before the hooks run, so the lazyLoad call in onVisible sees the
        // new value.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    public void onVisible() {
        lazyLoad();
    }

    public void onInvisible() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        updateDataList();
    }

    private void removePreviousView() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.getData().clear();
        }
    }

}

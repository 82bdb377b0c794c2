/*
 * Shows a paged list from a server call in a RecyclerView laid out as a grid, with pull-to-refresh
 * and load-more handled by a SmartRefreshLayout. A subclass supplies the request observable, the
 * adapter and its click listeners. The list is built once: straight away in initUI, or, when lazy
 * loading is on, at the first moment the fragment is both prepared and visible. updateDataList
 * resets page to 1 and replaces the adapter data, and loadMoreData then appends pages while page
 * stays below the server's page count. The shared flags isRefreshing and isLoading, with
 * refreshGeneration, keep overlapping requests from doubling up and keep stale pages from being
 * appended.
 */
package com.quasanix.common.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.R;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.BaseResponse;
import com.quasanix.common.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc Fragment 列表展示
 */
public abstract class BaseRecyclerFragmentByStagger<T> extends BaseCompatFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Column count returned by getGridColumn unless a subclass overrides it.
     */
    public final int DEFAULT_COLUMN = 3;
    public RecyclerView mRecyclerView;

    public SmartRefreshLayout refreshLayout;
    /**
     * One-based page cursor. It is reset to 1 when a refresh starts, and after each successful
     * response it advances only if more pages remain, so it then names the next page to fetch.
     * Example with 3 pages: the refresh leaves it at 2, the first load-more leaves it at 3, and
     * the second load-more leaves it at 3 and turns load-more off.
     */
    public int page = 1;
    public BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    public BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener;
    public BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    public BaseQuickAdapter.OnItemLongClickListener mOnItemLongClickListener;
    /**
     * 是否添加底部数据提示
     */
    public RelativeLayout bottomLayout;

    public boolean isStaggere;


    // 是否需要懒加载
    public boolean needLazyLoad = true;
    // 标志位，标志已经初始化完成。
    public boolean isPrepared;
    // fragment是否可见
    public boolean isVisible;

    /**
     * Guards loadMoreData so only one load-more request is in flight; it is cleared on both
     * success and failure.
     */
    public boolean isLoading;
    /**
     * Guards updateDataList in the same way, so a refresh requested while one is pending is
     * ignored.
     */
    public boolean isRefreshing;
    /**
     * Counts refreshes, so a load-more response that belongs to data from before the latest
     * refresh is dropped.
     */
    private int refreshGeneration;
    /**
     * 请求参数
     */
    public Map<String, Object> params = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_stagger;
    }

    /**
     * Takes the adapter and listeners from the subclass and attaches each listener that is not
     * null. getAdapter must not return null, because the adapter is used here and during list
     * setup without a check.
     */
    @Override
    public void initData() {
        super.initData();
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
    }

    /**
     * Binds the views, then marks the fragment prepared. With lazy loading on, lazyLoad builds the
     * list only if the fragment is already visible; otherwise the build waits for
     * setUserVisibleHint to report visibility. With lazy loading off, the list is built at once.
     */
    @Override
    public void initUI(View mRootView, @Nullable Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv);
        refreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        bottomLayout = (RelativeLayout) mRootView.findViewById(R.id.bottom_layout);

        // This must be set before lazyLoad runs, since lazyLoad does nothing while isPrepared is
        // false.
        isPrepared = true;
        if (needLazyLoad) {
            lazyLoad();
        } else {
            initRecyclerViewbyStaggere();
        }

    }

    /**
     * Column count for the grid layout manager; override it to change the number of columns.
     */
    public int getGridColumn() {
        return DEFAULT_COLUMN;
    }

    /**
     * Returns null here, so no decoration is added unless a subclass overrides this.
     */
    public RecyclerView.ItemDecoration getDecoration() {
        return null;
    }

    /**
     * Same setup as initRecyclerViewbyStaggere, but with a single-column vertical linear layout
     * and no animator or decoration changes.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        updateDataList();
    }


    /**
     * Builds the list once: a grid with getGridColumn columns, change animations off, the optional
     * decoration, the adapter and both refresh listeners, then the first load through
     * updateDataList.
     */
    private void initRecyclerViewbyStaggere() {
        GridLayoutManager manager = new GridLayoutManager(activity, getGridColumn());
        mRecyclerView.setLayoutManager(manager);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off and a zero change duration, an item updated in place redraws
        // without a cross-fade. The casts above assume the RecyclerView still holds its default
        // animator; any other animator throws ClassCastException.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        if (getDecoration() != null) {
            mRecyclerView.addItemDecoration(getDecoration());
        }
        // The adapter and listeners are set before updateDataList, so the first response has an
        // adapter to fill and pull gestures are already handled.
        mRecyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        updateDataList();
    }

    /**
     * 获取接口 Observable
     */
    public abstract Observable<BaseResponse<CommonDataListBean<T>>> getObservable();

    /**
     * 获取适配器
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();


    /**
     * Each of these three listener getters may return null, and initData then leaves the adapter
     * without that listener.
     */
    public abstract BaseQuickAdapter.OnItemClickListener getOnItemClickListener();

    public abstract BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener();

    public abstract BaseQuickAdapter.OnItemLongClickListener getOnItemLongClickListener();



    //移除页面
    private void removePreviousView() {
        // Clears any error or empty placeholder left by an earlier load before a new refresh
        // starts.
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    /**
     * Reloads from the first page and replaces the adapter data. It returns at once if a refresh
     * is pending. Otherwise it increments refreshGeneration, so any load-more still in flight
     * discards its result.
     */
    public void updateDataList() {
        if (isRefreshing) {
            return;
        }
        removePreviousView();
        isRefreshing = true;
        refreshGeneration++;
            // Reset before getObservable is called, so a request built from page asks for the
            // first page. Until this refresh succeeds with more pages, loadMoreData treats the
            // list as having no next page.
            page = 1;
            getObservable().subscribe(new BaseObserver<CommonDataListBean<T>>(mRxManager) {
                @Override
                public void onSuccess(CommonDataListBean<T> datas) {
                    isRefreshing = false;
                    // Ends the pull-to-refresh animation after a 500 ms delay.
                    refreshLayout.finishRefresh(500);
                    List<T> items = datas.getItems();
                    // setNewData replaces the whole list instead of appending, which is what makes
                    // this a refresh rather than a load-more.
                    mAdapter.setNewData(items);
                    //设置是否有下一页
                    if (page < datas.getPages()) {
                        page++;
                        bottomLayout.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        // Reached when page is not below the server's page count, for example page
                        // 1 with 1 or 0 pages; the footer is shown and load-more is turned off.
                        bottomLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(false);
                    }
                    // A null item list skips the empty placeholder; only a list that is present
                    // but empty shows it.
                    if (items != null && items.isEmpty()) {
                        showNoContentView("空空的哦");
                    }
                }

                @Override
                public void onFailure(String code, String msg){
                    // A failed refresh keeps whatever data the adapter already holds, shows the
                    // message as a toast and shows the empty placeholder. page stays at 1, so
                    // load-more makes no request until a refresh succeeds.
                    refreshLayout.finishRefresh(500);
                    isRefreshing = false;
                    ToastUtils.showToast(msg);
                    showNoContentView("空空的哦");
                }

            });
    }

    /**
     * Fetches the page named by page and appends it. A page of 1 here means no next page is known,
     * so the method shows the footer and turns load-more off without making a request.
     */
    public void loadMoreData() {
        if (isLoading) {
            return;
        }
        if (page == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setNoMoreData(true);
        } else {
            isLoading = true;
            // Captures the refresh count at request time. If a refresh starts before the response
            // arrives, the counts differ and the response is dropped rather than appended after
            // the refreshed first page.
            final int generation = refreshGeneration;
            getObservable().subscribe(new BaseObserver<CommonDataListBean<T>> (mRxManager) {
                @Override
                public void onSuccess(CommonDataListBean<T> datas) {
                    isLoading=false;
                    // isLoading is cleared and the spinner stopped before the generation check, so
                    // a dropped response still frees load-more.
                    refreshLayout.finishLoadMore();
                    if (generation != refreshGeneration) {
                        return;
                    }
                    // Items are added only when the list is not empty; the cursor below still
                    // advances from the page count either way.
                    List<T> items= datas.getItems();if (!items.isEmpty()) {
                        mAdapter.addData(items);
                    }
                    if (page < datas.getPages()) {
                        page++;
                        bottomLayout.setVisibility(View.GONE);
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                        // Marks the footer as having no more data, in addition to disabling
                        // load-more.
                        refreshLayout.setNoMoreData(true);
                        refreshLayout.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    refreshLayout.finishLoadMore();
                    isLoading = false;
                }
            });
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) { // 刷新操作
        updateDataList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) { // 加载更多操作
        loadMoreData();
    }



    /**
     * 加载数据
     */
    public void lazyLoad() {
        // 只有在fragment可见的情况下才会进行数据的加载功能
        if ( isPrepared &&  isVisible) {
            // Clearing isPrepared after the build means later visibility changes do not build the
            // list again, add the decoration again or reattach the listeners.
            initRecyclerViewbyStaggere();
            isPrepared = false;

        }
    }

    /**
     * Called each time the fragment becomes visible; lazyLoad builds the list only on the first
     * such call after initUI.
     */
    public void onVisible() {
        lazyLoad();
    }
    /**
     * Empty hook for subclasses, called when the fragment becomes hidden.
     */
    public void onInvisible() {
    }

    // 通过这个回调函数就是可以知道fragment是否可见，
    // 然后就可以实现懒加载了
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is updated before onVisible runs, because lazyLoad checks it.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * Empties the adapter's backing list when the fragment is destroyed; the null check covers a
     * fragment destroyed before initData set the adapter.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(mAdapter!=null){
            mAdapter.getData().clear();
        }
    }

}

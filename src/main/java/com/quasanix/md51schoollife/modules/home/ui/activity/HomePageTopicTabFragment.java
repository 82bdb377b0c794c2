/*
 * Shows one type of recommended topic in a two-column staggered grid with pull-to-refresh and
 * load-more. The type comes from the arguments that newInstance sets, and initUI builds the
 * adapter over topicList and requests page 1 straight away. Every page is fetched by
 * getRecommendTopics with 10 items per page. Results go to observer classes built with this
 * fragment, and static helpers expose the adapter and the empty view to them. This class never
 * moves pageNum above 1 or clears loadingMore; those public fields are left to code outside it.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.lzy.imagepicker.R;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import unnamed.TopicAdapter;
import unnamed.HomeTopicTabItemClickListener;
import unnamed.TopicItemChildClickListener;
import unnamed.TopicListObserver3;
import unnamed.TopicPageObserver;

public class HomePageTopicTabFragment extends BaseMVPCompatFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Set in initData from the "myTopicType" argument and sent as the first parameter of every
     * request.
     */
    public String topicType;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(com.quasanix.md51schoollife.R.id.llEmpty)
    public LinearLayout llEmpty;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public TopicAdapter topicAdapter;
    public List<TopicBean> topicList = new ArrayList<>();
    /**
     * 起始页
     */
    public int pageNum = 1;
    /**
     * 是否正在刷新
     */
    public boolean refreshing = false;
    /**
     * 是否正在加载更多
     */
    public boolean loadingMore = false;


    /**
     * Creating the fragment any other way leaves it without arguments, and initData then throws a
     * NullPointerException.
     */
    public static HomePageTopicTabFragment newInstance(String kind) {
        HomePageTopicTabFragment f = new HomePageTopicTabFragment();
        Bundle bd = new Bundle();
        bd.putString("myTopicType", kind);
        f.setArguments(bd);
        return f;
    }

    @Override
    public void initData() {
        super.initData();
        topicType = getArguments().getString("myTopicType");
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        topicAdapter = new TopicAdapter(getActivity(), topicList);
        mRecyclerView.setAdapter(topicAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        topicAdapter.setOnItemClickListener(new HomeTopicTabItemClickListener(this));
        topicAdapter.setOnChildClickListener(new TopicItemChildClickListener(this));
        // Loads the first page as soon as the views exist; topicType must be set by then, or the
        // request carries a null type.
        updateDataList();
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.fragment_home_page_topic;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; the requests are made directly from this class.
        return null;
    }


    public final void loadMoreData() {
        // A load already in flight makes further calls return at once, so repeated load-more
        // gestures send a single request.
        if (!this.loadingMore) {
            // While pageNum is still 1, no next page is requested and the footer switches to
            // no-more-data instead. Load-more only fetches once pageNum has been raised elsewhere.
            if (this.pageNum == 1) {
                this.refreshLayout.setNoMoreData(true);
                return;
            }

            // Set before subscribing, so a second call during the request returns early.
            this.loadingMore = true;
            ApiService service = NetworkManager.getRetrofit().create(ApiService.class);
            Observable observable = service
                    .getRecommendTopics(topicType, this.pageNum, 10, "")
                    .compose(RxHelper.applySchedulers());
            observable.subscribe(new TopicPageObserver(this, this.mRxManager));
        }
    }

    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.loadMoreData();
    }

    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.updateDataList();
    }

    public final void updateDataList() {
        // Always starts again from the first page, so after paging to 3 a refresh still asks for
        // page 1.
        this.pageNum = 1;

        Object service = NetworkManager.getRetrofit().create(ApiService.class);
        Observable observable = ((ApiService) service)
                .getRecommendTopics(topicType, this.pageNum, 10, "")
                .compose(RxHelper.applySchedulers());
        observable.subscribe(new TopicListObserver3(this, this.mRxManager));
    }

    /**
     * Static helpers give outside classes the adapter and the base class's empty-content view.
     */
    public static TopicAdapter getTopicAdapter(HomePageTopicTabFragment fragment) {
        return fragment.topicAdapter;
    }

    public static void showNoContent(HomePageTopicTabFragment fragment, String tip) {
        fragment.showNoContentView(tip);
    }

}

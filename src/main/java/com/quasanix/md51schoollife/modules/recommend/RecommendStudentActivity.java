/*
 * Shows a paged list of students fetched from the chatting-user endpoint, with pull-to-refresh and
 * load-more. initView wires the RecyclerView, an adapter backed by the shared students list and
 * the refresh layout, then loads the first page at once. refreshData resets to page 1 and hands
 * the response to RecommendRefreshObserver, while loadMore requests the current pageIndex and
 * hands it to RecommendStudentObserver. The isRefreshing and isLoadingMore flags keep requests of
 * the same kind from overlapping; this class only ever sets them to true. Observers and listeners
 * in another package reach the adapter and the status views through the static accessors.
 */
package com.quasanix.md51schoollife.modules.recommend;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.imagepicker.R;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.widget.DividerItemDecoration;
import com.quasanix.md51schoollife.bean.ChatInterestStudentBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatInterestAdapter;
import unnamed.RecommendRefreshObserver;
import unnamed.RecommendStudentListener;
import unnamed.RecommendStudentObserver;
import unnamed.RecommendStudentPresenter;

/**
 * 功能描述：聊得来的同学 列表
 */
@Route(path = "/app/RecommendStudentActivity")
public class RecommendStudentActivity extends BaseMVPCompatActivity<RecommendStudentPresenter>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Assigned by RecommendStudentActivity_ViewBinding, which writes the field directly, so it has
     * to stay non-private.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initView; the observers reach it through getAdapter.
     */
    public ChatInterestAdapter recommendAdapter;
    /**
     * The list object the adapter is built on, so the adapter sees changes made to this same
     * instance.
     */
    public List<ChatInterestStudentBean.Item> students = new ArrayList<>();
    /**
     * Page number sent with each request, at a fixed page size of 10; refreshData sets it back to
     * 1.
     */
    public int pageIndex = 1;
    /**
     * While true, refreshData returns at once, so a second pull during a pending refresh sends no
     * request.
     */
    public boolean isRefreshing;
    /**
     * While true, loadMore sends nothing; it is set just before the request goes out.
     */
    public boolean isLoadingMore;

    // Accessors used by the observers and listeners outside this package
    public static ChatInterestAdapter getAdapter(RecommendStudentActivity activity) {
        // Static so that the observer classes can reach the adapter without a package-level field
        // access.
        return activity.recommendAdapter;
    }

    public static void showLoadError(RecommendStudentActivity activity, String message) {
        activity.showLoadErrorView(message);
    }

    public static void showNoContent(RecommendStudentActivity activity, String message) {
        activity.showNoContentView(message);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout manager must be set before the list can lay out any rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(activity));
        // The adapter gets this activity, the row layout and the students list it will render.
        recommendAdapter = new ChatInterestAdapter(this, com.quasanix.md51schoollife.R.layout.item_recomment_student, students);
        //设置Adapter
        mRecyclerView.setAdapter(recommendAdapter);
        // This activity takes both gestures and forwards them to refreshData and loadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatInterestStudentBean.Item item = recommendAdapter.getData().get(position);
        });

        // Follow actions on a row go to RecommendStudentListener, which holds this activity.
        recommendAdapter.setFollowListener(new RecommendStudentListener(this));

        // The first page loads as soon as the view is ready, without waiting for a pull.
        refreshData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * Clears any error, network-error or no-content view so that a stale status is not shown over
     * fresh results.
     */
    public final void hideAllStatusViews() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    public void refreshData() {
        if (isRefreshing) return;
        hideAllStatusViews();
        isRefreshing = true;
        // A refresh always restarts from the first page, whatever page load-more had reached.
        pageIndex = 1;
        // Requests page 1 with size 10, runs it on the schedulers from RxHelper and passes the
        // result and mRxManager to the refresh observer.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getChattingUserList(pageIndex, 10)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RecommendRefreshObserver(this, mRxManager));
    }

    public void loadMore() {
        if (!isLoadingMore) {
            isLoadingMore = true;

            // Uses pageIndex as it stands; this method does not change it.
            NetworkManager.getRetrofit().create(ApiService.class)
                    .getChattingUserList(pageIndex, 10)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RecommendStudentObserver(this, mRxManager));
        }
    }


    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_recomment_student;
    }


    @NonNull
    @Override
    public RecommendStudentPresenter initPresenter() {
        return new RecommendStudentPresenter();
    }

    @Override
    public String getTitleText() {
        return "聊得来的同学";
    }

}

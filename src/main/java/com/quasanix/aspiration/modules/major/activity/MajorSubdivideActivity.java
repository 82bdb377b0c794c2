/*
 * Shows the majors in one category ten at a time, fetched with MajorApi.getMajorList.
 * Companion.start passes the category name, level, category id and total count as string extras.
 * initView reads them, fills the header, sets up the list and calls refreshData for page 1.
 * Pulling down runs refreshData, which sends its results to MajorSubdivideObserver2, and pulling
 * up runs loadMore, which sends them to MajorSubdivideObserver; both build the same query and
 * differ only in page handling and observer. The refreshing, loadingMore and page fields are
 * shared with those observers through the static accessors, and that is the only shown way a
 * request's guard is released or the page moved on.
 */
package com.quasanix.aspiration.modules.major.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MajorAdapter2;
import unnamed.MajorApi;
import unnamed.MajorSubdivideClickListener;
import unnamed.MajorSubdivideObserver;
import unnamed.MajorSubdivideObserver2;
import unnamed.MajorSubdividePresenter;
import unnamed.SubdivideItemClickListener;

public final class MajorSubdivideActivity extends BaseMVPCompatActivity<MajorSubdividePresenter> implements OnRefreshListener, OnLoadMoreListener {
    public static final MajorSubdivideActivity.Companion Companion = new MajorSubdivideActivity.Companion((DefaultConstructorMarker)null);
    /**
     * These four fields are filled from intent extras in initView, and any read before that throws
     * UninitializedPropertyAccessException.
     */
    public String level;
    public String categoryId;
    public String categoryName;
    public String totalMajorNum;
    public MajorAdapter2 adapter;
    /**
     * Blocks a second refresh request; it is set here and cleared only through setRefreshing.
     */
    public boolean refreshing;
    /**
     * Does the same for load-more requests and is cleared only through setLoadingMore.
     */
    public boolean loadingMore;
    /**
     * Page to request next; refreshData resets it to 1, and only setPage moves it beyond that.
     */
    public int page = 1;
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_subdivide;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String extra = this.getIntent().getStringExtra("categoryName");
        // Each extra is checked, so a launch missing any of the four strings fails here;
        // Companion.start always supplies all four.
        Intrinsics.checkExpressionValueIsNotNull((Object)extra, "intent.getStringExtra(\"categoryName\")");
        this.categoryName = extra;
        extra = this.getIntent().getStringExtra("level");
        Intrinsics.checkExpressionValueIsNotNull((Object)extra, "intent.getStringExtra(\"level\")");
        this.level = extra;
        extra = this.getIntent().getStringExtra("categoryId");
        Intrinsics.checkExpressionValueIsNotNull((Object)extra, "intent.getStringExtra(\"categoryId\")");
        this.categoryId = extra;
        extra = this.getIntent().getStringExtra("totalMajorNum");
        Intrinsics.checkExpressionValueIsNotNull((Object)extra, "intent.getStringExtra(\"totalMajorNum\")");
        this.totalMajorNum = extra;
        TextView textView = (TextView)this._$_findCachedViewById(R.id.tvContainMajorNum);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvContainMajorNum");
        // Header text around the total from the caller; a total of "12" shows as 包含12个专业.
        StringBuilder builder = (new StringBuilder()).append("包含");
        String value = this.totalMajorNum;
        if(value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTotalMajorNum");
            throw null;
        }

        builder = builder.append(value).append("个专业");
        textView.setText(builder.toString());
        // The category name goes straight into the toolbar title view, while getTitleText returns
        // an empty string.
        textView = (TextView)this._$_findCachedViewById(R.id.toolBarTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "toolBarTitle");
        value = this.categoryName;
        if(value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCategoryName");
            throw null;
        }

        textView.setText(value);
        TextView dataHintView = (TextView)this._$_findCachedViewById(R.id.tvDataHint);
        dataHintView.setOnClickListener(new MajorSubdivideClickListener(this));
        // The list must be set up before refreshData, because refreshData clears the adapter and
        // throws if it does not exist yet.
        this.setupRecyclerView();
        this.refreshData();
    }

    @Override
    @NotNull
    public MajorSubdividePresenter initPresenter() {
        return new MajorSubdividePresenter();
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "";
    }

    public final void setupRecyclerView() {
        Activity activity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        // The adapter is created with the activity context before it is attached, and its item
        // taps go to SubdivideItemClickListener.
        this.adapter = new MajorAdapter2(activity);
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        activity = this.activity;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        MajorAdapter2 adapter = this.adapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        adapter = this.adapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        adapter.setOnItemClickListener(new SubdivideItemClickListener(this));
        // Both listeners are set on the same SmartRefreshLayout, so that one view handles
        // pull-down refresh and pull-up load-more.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this._$_findCachedViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        SmartRefreshLayout loadMoreLayout = (SmartRefreshLayout)this._$_findCachedViewById(R.id.refreshLayout);
        loadMoreLayout.setOnLoadMoreListener(this);
    }

    public final void refreshData() {
        MajorAdapter2 adapter = this.adapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        // The visible list is emptied on every call, even when the refreshing guard below then
        // skips the request.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if(!this.refreshing) {
            this.refreshing = true;
            // Every refresh restarts from page 1.
            this.page = 1;
            // The query has an empty majorName, the level and category id from the intent, the
            // page and a fixed pageSize of 10.
            Map<String, Object> map = new HashMap<>();
            map.put("majorName", "");
            String value = this.level;
            if(value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLevel");
                throw null;
            }

            map.put("level", value);
            value = this.categoryId;
            if(value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCategoryId");
                throw null;
            }

            map.put("categoryId", value);
            map.put("page", this.page);
            map.put("pageSize", 10);
            // MajorSubdivideObserver2 receives the first page together with mRxManager.
            NetworkManager.getRetrofit().create(MajorApi.class).getMajorList(map).compose(RxHelper.applySchedulers()).subscribe(new MajorSubdivideObserver2(this, mRxManager));
        }

    }

    public final void loadMore() {
        if(!this.loadingMore) {
            // While page is still 1, no request is sent and the layout is only told that there is
            // no more data.
            if(this.page == 1) {
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this._$_findCachedViewById(R.id.refreshLayout);
                refreshLayout.setNoMoreData(true);
            } else {
                // Past page 1 the current page is sent as it stands: after setPage(activity, 3)
                // the map asks for page 3 with pageSize 10, and MajorSubdivideObserver handles the
                // reply.
                this.loadingMore = true;
                Map<String, Object> map = new HashMap<>();
                map.put("majorName", "");
                String value = this.level;
                if(value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLevel");
                    throw null;
                }

                map.put("level", value);
                value = this.categoryId;
                if(value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCategoryId");
                    throw null;
                }

                map.put("categoryId", value);
                map.put("page", this.page);
                map.put("pageSize", 10);
                NetworkManager.getRetrofit().create(MajorApi.class).getMajorList(map).compose(RxHelper.applySchedulers()).subscribe(new MajorSubdivideObserver(this, mRxManager));
            }
        }

    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // A pull-down refresh clears the list and then asks for page 1 again.
        this.refreshData();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // A pull-up goes through loadMore's loadingMore guard, so repeated gestures during a
        // request send nothing more.
        this.loadMore();
    }

    // Looks up a view by id and caches it for later calls.
    public View _$_findCachedViewById(int viewId) {
        // The cache map is created on the first lookup, and findViewById runs only when an id has
        // not yet been cached.
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view;
        if((view = (View)this._$_findViewCache.get(viewId)) == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public static final class Companion {
        /**
         * All five arguments are checked for null before the intent is built, and the four strings
         * go out under the keys that initView reads.
         */
        public final void start(@NotNull Context context, @NotNull String categoryName, @NotNull String level, @NotNull String categoryId, @NotNull String totalMajorNum) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
            Intrinsics.checkParameterIsNotNull(level, "level");
            Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
            Intrinsics.checkParameterIsNotNull(totalMajorNum, "totalMajorNum");
            Intent intent = new Intent(context, MajorSubdivideActivity.class);
            intent.putExtra("categoryName", categoryName);
            intent.putExtra("level", level);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("totalMajorNum", totalMajorNum);
            context.startActivity(intent);
        }

        public Companion() {
        }

        /**
         * The marker is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Gives helper classes the activity context held by the base class.
     */
    public static final Activity access$getActivity$p(MajorSubdivideActivity activity) {
        return activity.activity;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setupRecyclerView has created
     * the adapter.
     */
    public static final MajorAdapter2 getAdapter(MajorSubdivideActivity activity) {
        MajorAdapter2 adapter = activity.adapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        return adapter;
    }

    /**
     * Observers use these setters to move the page on and release the two guards; no check is made
     * on the values.
     */
    public static final void setPage(MajorSubdivideActivity activity, int page) {
        activity.page = page;
    }

    public static final void setLoadingMore(MajorSubdivideActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
    }

    public static final int getPage(MajorSubdivideActivity activity) {
        return activity.page;
    }

    public static final void setRefreshing(MajorSubdivideActivity activity, boolean refreshing) {
        activity.refreshing = refreshing;
    }
}

/*
 * Lets the user search goods by keyword and pick one to return to the caller. initView wires up
 * the search box, the list with its adapter, and the refresh layout. initData reads the ids
 * already chosen and the school or campus scope from the Intent, then runs the first search. Each
 * text change, pull-to-refresh or load-more rebuilds the shared params map and calls
 * searchGoodsByKeyword, and the refreshing and loadingMore flags stop requests from overlapping.
 * The static helpers at the end give observer objects access to the flags, the adapter and the
 * empty view. Tapping an item that has not been chosen yet returns it with result code 2.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.imagepicker.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.common.widget.DividerItemDecoration;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.ArticleGoodAdapter2;
import unnamed.PlantGoodsListObserver;
import unnamed.SearchFirstPageCallback;

@Route(path = "/app/searchPlantGoods")
public class SearchPlantGoodsActivity extends BaseCompatActivity implements TextWatcher, OnRefreshListener, OnLoadMoreListener {
    @BindView(com.quasanix.chat.R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(com.quasanix.md51schoollife.R.id.et_search)
    public ClearableEditText etSearch;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ArticleGoodAdapter2 adapter;
    /**
     * True from the moment refresh sends a request until setRefreshing(false) runs. While it is
     * true, refresh calls are dropped.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * Sent as the current parameter. refresh resets it to 1.
     */
    public int page = 1;
    /**
     * Request parameters shared by refresh and loadMore, and each of them rebuilds the map from
     * empty. The keyWord entry also records the keyword last sent, which setRefreshing compares
     * against.
     */
    public Map params = new HashMap();
    public String keyword = "";//商品名称关键词
    public String goodsIds = "";//已选的商品ids
    public String searchId = "";
    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_search_plant_goods;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null when the extra is absent. The item-click check uses
        // TextUtils.isEmpty, which treats null the same as an empty string.
        goodsIds = getIntent().getStringExtra("goods_ids");
        searchId = getIntent().getStringExtra("searchId");
        // Runs before anything has been typed, so the first search sends an empty keyWord.
        refresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etSearch.addTextChangedListener(this);
        adapter = new ArticleGoodAdapter2(com.quasanix.md51schoollife.R.layout.item_article_good, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity));
        recyclerView.setAdapter(adapter);
        // Returns the tapped goods only if its id is not in goodsIds, putting the bean under
        // goods_bean with result code 2. Example: goodsIds 12,34, gives the test string ,12,34, so
        // id 3 is accepted and id 34 is rejected with an already-added toast.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> {
            ArticleGoodBean data = (ArticleGoodBean) adapter.getData().get(position);
            // goodsIds is "a,b," (each id followed by a comma), so an id is matched whole, between
            // commas.
            if (TextUtils.isEmpty(goodsIds) || !("," + goodsIds).contains("," + data.getGoodId() + ",")) {
                Intent intent = new Intent();
                intent.putExtra("goods_bean", data);
                setResult(2, intent);
                finish();
            }else{
                ToastUtils.showToast("该商品已经添加过啦");
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit restarts the search from page 1. Edits made while a refresh is in flight are
        // searched once that refresh ends.
        keyword = s.toString().trim();
        refresh();
    }

    public void refresh() {
        // Drops the call while a refresh is in flight. setRefreshing runs refresh again later if
        // the keyword has changed in the meantime.
        if (refreshing) return;
        // Clears any error or empty-state view left by the previous search before new results
        // arrive.
        hideStatusViews();
        refreshing = true;
        page = 1;
        params.clear();
        // Page size is fixed at 10 in both request builders.
        params.put("size", 10);
        params.put("current", page);
        // schoolId wins over campusId. With neither extra present, no scope key is sent.
        putSchoolOrCampusId();
        params.put("keyWord", keyword);
        //搜索接口
        NetworkManager.getRetrofit().create(ApiService.class)
                .searchGoodsByKeyword(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SearchFirstPageCallback(this, mRxManager));
    }

    public void loadMore() {
        if (loadingMore) return;
        // While page is 1, no request is sent and the layout is told there is no more data, which
        // stops the load-more footer.
        if (page == 1) {
            refreshLayout.setNoMoreData(true);
            return;
        }
        loadingMore = true;
        params.clear();
        params.put("size", 10);
        params.put("current", page);
        // Rebuilt from scratch like refresh, so each page request carries the current keyword and
        // scope.
        params.put("keyWord", keyword);
        putSchoolOrCampusId();
        //搜索接口
        NetworkManager.getRetrofit().create(ApiService.class)
                .searchGoodsByKeyword(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PlantGoodsListObserver(this, mRxManager));
    }

    public final void hideStatusViews() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    public final void putSchoolOrCampusId() {
        if (getIntent().hasExtra("schoolId")) {
            params.put("schoolId", getIntent().getStringExtra("schoolId"));
        }else if (getIntent().hasExtra("campusId")){
            params.put("campusId", getIntent().getStringExtra("campusId"));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @OnClick(com.quasanix.chat.R.id.tv_cancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * Static setter for the refreshing flag that returns the value passed in. Example: the user
     * types a, then types ab while the search for a is in flight, so the guard drops the refresh
     * for ab. When the flag is cleared here, the sent keyWord a differs from ab, so a new refresh
     * is queued.
     */
    public static boolean setRefreshing(SearchPlantGoodsActivity activity, boolean refreshing) {
        activity.refreshing = refreshing;
        if (!refreshing && !activity.keyword.equals(activity.params.get("keyWord"))) {
            // Posted, so the older keyword's answer is shown first and the newer search replaces it.
            activity.etSearch.post(activity::refresh);
        }
        return refreshing;
    }

    /**
     * Static setter for loadingMore that returns the value passed in. Clearing the flag lets the
     * next loadMore call send a request.
     */
    public static boolean setLoadingMore(SearchPlantGoodsActivity activity, boolean loadingMore) {
        activity.loadingMore = loadingMore;
        return loadingMore;
    }

    public static ArticleGoodAdapter2 getAdapter(SearchPlantGoodsActivity activity) {
        return activity.adapter;
    }

    /**
     * Shows the base class's no-content view with the given message.
     */
    public static void showNoContent(SearchPlantGoodsActivity activity, String message) {
        activity.showNoContentView(message);
    }
}

/*
 * Searches goods articles by keyword across the campus ids that PlantingGrassFragment saved in
 * Hawk. initData registers with EventBus, reads campusIds, builds the adapter and attaches the
 * item, like and refresh listeners. Each SearchSchoolShoppingEvent rebuilds queryParams from the
 * current page, pageSize and the event text, then reloads. onResume resets page to 1 and reloads
 * with whatever queryParams hold at that moment. Results go to PlantingGrassObserver, which
 * receives the fragment and the isRefresh flag, and the static accessors let it and the listeners
 * read and change page, goodsList and the empty view.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.widget.SupportEmptyViewRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.event.SearchSchoolShoppingEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.LikePresenter;
import unnamed.PlantingGrassAdapter;
import unnamed.PlantingGrassSearchLikeClickListener;
import unnamed.PlantingGrassObserver;
import unnamed.PlantingGrassRefreshListener;
import unnamed.PlantingGrassSearchItemClickListener;

public class PlantingGrassSearchFragment extends BaseMVPCompatFragment<LikePresenter> {

    @BindView(R.id.rv_shopping)
    public SupportEmptyViewRecyclerView rvShopping;

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    public PlantingGrassAdapter adapter;
    public int page = 1;
    /**
     * Twice the page size that PlantingGrassFragment uses.
     */
    public int pageSize = 20;
    public List<PlantingGrassInfoBean> goodsList;
    /**
     * Read from Hawk in initData; it is null if nothing was stored under "campusIds".
     */
    public List<String> campusIds;
    /**
     * Empty until the first search event, so requests before then send no page, pageSize or
     * keyWords; page is copied in as its value when an event arrives.
     */
    public Map<String, Object> queryParams = new HashMap<>();
    public View emptyView;

    public PlantingGrassSearchFragment() {
    }

    public static Activity getHostActivity(PlantingGrassSearchFragment fragment) {
        return fragment.activity;
    }

    public static int getPage(PlantingGrassSearchFragment fragment) {
        return fragment.page;
    }

    public static int incrementPage(PlantingGrassSearchFragment fragment) {
        // Returns the incremented value; for example, 1 becomes 2 and 2 is returned.
        return ++fragment.page;
    }

    public static List getGoodsList(PlantingGrassSearchFragment fragment) {
        return fragment.goodsList;
    }

    public static View getEmptyView(PlantingGrassSearchFragment fragment) {
        return fragment.emptyView;
    }

    public static int setPage(PlantingGrassSearchFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static void requestGoods(PlantingGrassSearchFragment fragment, boolean isRefresh) {
        fragment.loadGoods(isRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_tab;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

    }

    public void onDataLoaded() {
    }

    @Override
    public void initData() {
        super.initData();
        // The check avoids a second registration, which EventBus rejects with an exception when
        // initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        campusIds = Hawk.get("campusIds");
        goodsList = new ArrayList<>();
        // Inflated with no parent and handed out through getEmptyView.
        emptyView = View.inflate(activity, R.layout.view_empty,null);
        adapter = new PlantingGrassAdapter(goodsList, activity);
        rvShopping.setLayoutManager(new LinearLayoutManager(activity));
        rvShopping.setAdapter(adapter);
        adapter.setOnItemClickListener(new PlantingGrassSearchItemClickListener(this));
        adapter.setListener(new PlantingGrassSearchLikeClickListener(this));
        refresh.setOnRefreshLoadMoreListener(new PlantingGrassRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset so that each return to the screen reloads from the first page.
        page = 1;
        loadGoods(true);
    }

    /**
     * 按关键词搜索
     * @param event
     */
    @Subscribe
    public void searchSchoolShopping(SearchSchoolShoppingEvent event) {
        // Clearing first leaves only these three keys for the new search.
        queryParams.clear();
        queryParams.put("page", page);
        queryParams.put("pageSize", pageSize);
        queryParams.put("keyWords", event.getContent());
        // A new keyword always reloads as a refresh.
        loadGoods(true);
    }

    /**
     * 加载好物列表
     * @param isRefresh 有无刷新
     */
    public final void loadGoods(boolean isRefresh) {
        // Sends queryParams as they currently stand, together with the campus ids read from Hawk.
        NetworkManager.getRetrofit().create(ApiService.class).getGoodArticlesByCampusIds(queryParams, campusIds)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PlantingGrassObserver(this, mRxManager, isRefresh));
    }

    @NonNull
    @Override
    public LikePresenter initPresenter() {
        return new LikePresenter();
    }

    public static PlantingGrassSearchFragment newInstance() {
        PlantingGrassSearchFragment fragment = new PlantingGrassSearchFragment();
        Bundle bundle = new Bundle();
        // An empty bundle, so getArguments is non-null even though nothing is read from it.
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Lists goods articles for one campus or for a set of campuses, and adds a school-leader header
 * when the arguments carry one. newInstance stores campusId, all and needOffset. initData reads
 * them, builds the adapter over goodsList and calls loadCampusData. When all is true,
 * loadCampusData requests every campus and hands the response to PlantingGrassObserver3. Otherwise
 * it puts the single campusId into campusIds, saves that list in Hawk and calls loadGoods.
 * loadGoods posts page, pageSize and campusIds. The static accessors let the observers and
 * listeners read and change page, goodsList and the empty view, and onResume resets page to 1 and
 * reloads.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.quasanix.chat.R;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.widget.SupportEmptyViewRecyclerView;
import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.widget.SchoolLeaderView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PlantingGrassAdapter;
import unnamed.PlantingGrassItemClickListener;
import unnamed.PlantingGrassItemListener;
import unnamed.PlantingGrassObserver3;
import unnamed.PlantingGrassObserver4;
import unnamed.PlantingGrassPresenter;
import unnamed.PlantingGrassGoodsRefreshListener;

public class PlantingGrassFragment extends BaseMVPCompatFragment<PlantingGrassPresenter>  {

    @BindView(com.quasanix.md51schoollife.R.id.rv_shopping)
    public SupportEmptyViewRecyclerView rvShopping;

    @BindView(com.quasanix.md51schoollife.R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.rootView)
    public LinearLayout rootView;

    /**
     * Read from the arguments; it is either the single id used for goods or the "id" sent when
     * fetching all campuses.
     */
    public String campusId;
    public PlantingGrassAdapter adapter;
    /**
     * 1-based page number; onResume resets it, and helpers change it through setPage and
     * incrementPage.
     */
    public int page = 1;
    /**
     * Fixed at 10 items per goods request.
     */
    public int pageSize = 10;
    public List<PlantingGrassInfoBean> goodsList;
    /**
     * The campus ids sent with every goods request; in single-campus mode it holds exactly
     * campusId.
     */
    public List<String> campusIds = new ArrayList<>();
    public View emptyView;
    // 是否有校领袖
    public boolean hasSchoolLeader = false;
    // 是否需要Offset
    public boolean needOffset = false;
    /**
     * When true, loadCampusData takes the fetch-all-campuses path instead of using campusId alone.
     */
    public boolean all;

    public static PlantingGrassAdapter getAdapter(PlantingGrassFragment fragment) {
        return fragment.adapter;
    }

    public static Activity getHostActivity(PlantingGrassFragment fragment) {
        return fragment.activity;
    }

    public static int getPage(PlantingGrassFragment fragment) {
        return fragment.page;
    }

    /**
     * Pre-increment, so the new value is returned; for example, page 2 becomes 3 and 3 is
     * returned.
     */
    public static int incrementPage(PlantingGrassFragment fragment) {
        return ++fragment.page;
    }

    public static List getCampusIds(PlantingGrassFragment fragment) {
        return fragment.campusIds;
    }

    public static List getGoodsList(PlantingGrassFragment fragment) {
        return fragment.goodsList;
    }

    public static View getEmptyView(PlantingGrassFragment fragment) {
        return fragment.emptyView;
    }

    /**
     * Returns the value just stored, not the old page.
     */
    public static int setPage(PlantingGrassFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static void requestGoods(PlantingGrassFragment fragment, boolean isRefresh) {
        fragment.loadGoods(isRefresh);
    }

    public static void requestCampusData(PlantingGrassFragment fragment, boolean isRefresh) {
        fragment.loadCampusData(isRefresh);
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.fragment_shopping_tab;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
    }

    public void onDataLoaded() {
    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, campusId stays null and all and needOffset stay false.
        if (getArguments() != null) {
            campusId = getArguments().getString("campusId");
            all = getArguments().getBoolean("all");
            needOffset = getArguments().getBoolean("needOffset", false);
        }
        // goodsList is created before the adapter so that the adapter receives this instance.
        goodsList = new ArrayList<>();
        adapter = new PlantingGrassAdapter(goodsList, activity);
        // Inflated with no parent; the static getEmptyView hands it out to helpers.
        emptyView = View.inflate(activity, com.quasanix.md51schoollife.R.layout.view_empty,null);
        rvShopping.setLayoutManager(new LinearLayoutManager(activity));
        rvShopping.setAdapter(adapter);
        // The header goes on after setAdapter and before the first load, so it sits above the
        // goods rows.
        addSchoolLeaderHeader();
        adapter.setOnItemClickListener(new PlantingGrassItemClickListener(this));
        adapter.setListener(new PlantingGrassItemListener(this));
        // The first load is a refresh, starting from whatever page holds, 1 on a new instance.
        loadCampusData(true);
        refresh.setOnRefreshLoadMoreListener(new PlantingGrassGoodsRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadCampusData(true);
    }

    public final void addSchoolLeaderHeader() {
        // A header is added only when the arguments hold a "schoolLeader" parcelable; getArguments
        // must be non-null here, and newInstance always sets a bundle.
        if (getArguments().getParcelable("schoolLeader") != null) {
            hasSchoolLeader = true;
            SchoolLeaderView view = new SchoolLeaderView(getContext(), null);
            SchoolLeaderBean schoolLeaderBean = getArguments().getParcelable("schoolLeader");
            view.setSchoolLeaderInfo(schoolLeaderBean);
            adapter.addHeaderView(view);
        }
    }


    /**
     * 加载好物列表
     * @param isRefresh 有无刷新
     */
    public final void loadGoods(boolean isRefresh) {
        Map<String, Object> param = new HashMap<>();
        // page is boxed into the map as its value when the map is built, so each call reads the
        // current page.
        param.put("page", page);
        param.put("pageSize", pageSize);
        // Always sent as an empty string here, unlike the search fragment, which sends the typed
        // text.
        param.put("keyWords", "");
        // The campus id list is passed as its own argument, separate from the paging map.
        NetworkManager.getRetrofit().create(ApiService.class).getGoodArticlesByCampusIds(param, campusIds)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PlantingGrassObserver4(this, mRxManager, isRefresh));
    }

    @NonNull
    @Override
    public PlantingGrassPresenter initPresenter() {
        return new PlantingGrassPresenter();
    }

    /**
     * 加载校园数据
     * @param isRefresh 是否刷新
     */
    public final void loadCampusData(boolean isRefresh) {
        // All-campus mode sends campusId as "id" and does not touch campusIds here.
        if (all) {
            Map<String, String> param = new HashMap<>();
            param.put("id", campusId);
            NetworkManager.getRetrofit().create(ApiService.class).getAllCampus(param)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new PlantingGrassObserver3(this, mRxManager, isRefresh));
        } else {
            // Clearing first leaves exactly one entry; for example, campusId "A" gives ["A"],
            // which is saved under "campusIds", the key PlantingGrassSearchFragment reads.
            campusIds.clear();
            campusIds.add(campusId);
            Hawk.put("campusIds", campusIds);
            loadGoods(isRefresh);
        }

    }

    /**
     * all is unboxed by putBoolean, so passing null throws a NullPointerException.
     */
    public static PlantingGrassFragment newInstance(String campusId, Boolean all, boolean needOffset) {
        PlantingGrassFragment fragment = new PlantingGrassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("campusId", campusId);
        bundle.putBoolean("needOffset", needOffset);
        bundle.putBoolean("all", all);
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Shows one store's goods as a paged list that can be filtered and searched. initData reads the
 * store id from the intent and adds it to the shared params map. It then sets up the RecyclerView
 * and adapter and asks the presenter for the first page and for the category list. Every goods
 * request sends that same params map. Refresh, load-more, apply and resume differ only in how they
 * set the "page" key first, and showGoodsList is the only place that moves the page field forward.
 * The static access methods expose the adapter, popup, presenter, params and page to other classes
 * that are built with this activity.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.store;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.common.widget.BubbleLayout;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommodityCategoryBean;
import com.quasanix.md51schoollife.bean.GoodsManageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GoodsSpacingDecoration;
import unnamed.GoodsItemClickListener;
import unnamed.GoodsManagerClickListener;
import unnamed.GoodsSearchWatcher;
import unnamed.StockTextWatcher;
import unnamed.MaxStockTextWatcher;
import unnamed.GoodsManagerDrawerClickListener;
import unnamed.TagSelectListener;
import unnamed.GoodsTypeSelectListener;
import unnamed.GoodsStateSelectListener;
import unnamed.RecommendTagSelectListener;
import unnamed.GoodsDialogDismissListener;
import unnamed.GoodsManagerPurchaseClickListener;
import unnamed.GoodsSaleClickListener;
import unnamed.GoodsManagerClickListener2;
import unnamed.NoOpDismissListener;
import unnamed.GoodsManageAdapter;
import unnamed.StoreGoodsPresenter2;
import unnamed.SubTag;
import unnamed.TagData;
import unnamed.SearchTagAdapter;

/**
 * Implements OnClickListener for the two drawer buttons and OnRefreshLoadMoreListener for the
 * SmartRefreshLayout's pull-to-refresh and load-more gestures.
 */
public final class GoodsManagerActivity extends BaseMVPCompatActivity<StoreGoodsPresenter2> implements View.OnClickListener,
        OnRefreshLoadMoreListener {
    /**
     * Built fresh by each showFun call, which replaces the previous one.
     */
    public BubbleDialog popup;
    @Nullable
    public String storeId;
    public GoodsManageAdapter adapter;
    /**
     * Set while the load started by initData or applyFilter is pending. onResume skips its own
     * reload while this is true, so the resume that follows creation does not send a duplicate
     * request. showGoodsList and onLoadFinished clear it.
     */
    public boolean loading;
    /**
     * Created lazily by findCachedViewById.
     */
    public HashMap<Integer, View> viewCache;
    public BubbleDialog.Position position = BubbleDialog.Position.BOTTOM;
    /**
     * Holds the number of the next page to request. showGoodsList advances it, and refresh, apply
     * and resume reset it to 1.
     */
    public int page = 1;
    /**
     * The single query map sent unchanged to loadStoreGoods. It keeps insertion order, and its
     * filter keys come and go while storeId, pageSize and goodTitle persist.
     */
    public Map<String, Object> params = new LinkedHashMap<>();

    {
        // Instance initializers run after the field initializers above them, so page is already 1
        // here and this seeds the first request with page 1.
        params.put("page", page);
        // 每页请求条数
        params.put("pageSize", 15);
        params.put("goodTitle", "");
    }

    /**
     * These static accessors give other classes a way to reach private-use state and behaviour of
     * a given activity instance.
     */
    public static final Activity accessActivity(GoodsManagerActivity activity) {
        return activity.activity;
    }

    public static final GoodsManageAdapter accessAdapter(GoodsManagerActivity activity) {
        return activity.adapter;
    }

    public static final BubbleDialog accessPopup(GoodsManagerActivity activity) {
        return activity.popup;
    }

    public static final StoreGoodsPresenter2 accessPresenter(GoodsManagerActivity activity) {
        return activity.mPresenter;
    }

    public static final Map accessParams(GoodsManagerActivity activity) {
        return activity.params;
    }

    public static final void accessHideStatusViews(GoodsManagerActivity activity) {
        activity.hideStatusViews();
    }

    /**
     * Changes only the field. The "page" key in params is updated from it on the next onLoadMore.
     */
    public static final void accessSetPage(GoodsManagerActivity activity, int page) {
        activity.page = page;
    }

    public static final void accessShowFun(GoodsManagerActivity activity, View view) {
        activity.showFun(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_manage;
    }

    @Override
    public void initData() {
        super.initData();
        storeId = getIntent().getStringExtra("storeId");
        // A missing "storeId" extra fails fast here, before any request goes out.
        if (storeId == null) {
            throw new NullPointerException();
        }
        // resetFilters never removes this key, so every request stays limited to this store.
        params.put("storeId", storeId);
        RecyclerView goodsList = (RecyclerView) findCachedViewById(R.id.rv_goods);
        goodsList.setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) findCachedViewById(R.id.rv_goods)).addItemDecoration(new GoodsSpacingDecoration(this));
        adapter = new GoodsManageAdapter();
        ((RecyclerView) findCachedViewById(R.id.rv_goods)).setAdapter(adapter);
        adapter.setOnItemClickListener(new GoodsItemClickListener(this));
        // Set before the requests are sent so that the onResume that follows creation sees a
        // pending load and does not reload.
        loading = true;
        mPresenter.loadStoreGoods(params);
        mPresenter.loadCommodityCategories();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.translucent(this);
        StatusBarHelper.setStatusBarLightMode(this);
        // The "more" icon in the title bar; its listener is given this activity.
        setRightIcon(R.drawable.icon_more, new GoodsManagerClickListener(this));
        ((Button) findCachedViewById(R.id.btn_reset)).setOnClickListener(this);
        ((Button) findCachedViewById(R.id.btn_sure)).setOnClickListener(this);
        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).setOnRefreshLoadMoreListener(this);
        ((ClearableEditText) findCachedViewById(R.id.et_search)).addTextChangedListener(new GoodsSearchWatcher(this));
        ((EditText) findCachedViewById(R.id.et_start)).addTextChangedListener(new StockTextWatcher(this));
        ((EditText) findCachedViewById(R.id.et_end)).addTextChangedListener(new MaxStockTextWatcher(this));
        ((TextView) findCachedViewById(R.id.tv_filter)).setOnClickListener(new GoodsManagerDrawerClickListener(this));
    }

    @Override
    @NotNull
    public StoreGoodsPresenter2 initPresenter() {
        return new StoreGoodsPresenter2();
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "商品管理";
    }

    @Nullable
    public final String getStoreId() {
        return storeId;
    }

    /**
     * Fills the four single-choice tag groups in the filter drawer: categories from the server,
     * then fixed mode, state and recommendation options. Each TagFlowLayout gets an adapter over
     * its option list and a select listener built with this activity and the same list. Each group
     * is limited to one selection.
     */
    public final void setupFilterTags(@NotNull List<? extends CommodityCategoryBean> goodsCategory) {
        List<TagData> tags = new ArrayList<>();
        // 初始化商品分类
        List<SubTag> goods = new ArrayList<>();
        for (CommodityCategoryBean category : goodsCategory) {
            // Each category becomes a tag that pairs its display name with its id.
            goods.add(new SubTag(category.getCategoryName(), category.getId()));
        }
        tags.add(new TagData("商品分类", goods));

        // 商品模式
        List<SubTag> mode = Arrays.asList(
                new SubTag("采购", "PLATFORM"),
                new SubTag("自营", "SCHOOL_TEAM")
        );
        TagData modeData = new TagData("模式", mode);

        // 商品状态
        List<SubTag> status = Arrays.asList(
                new SubTag("待上架", "0"),
                new SubTag("已上架", "1"),
                new SubTag("已下架", "2")
        );
        TagData stateData = new TagData("商品状态", status);

        // 商品属性
        List<SubTag> property = Arrays.asList(
                new SubTag("不推荐", "0"),
                new SubTag("推荐", "1")
        );
        TagData propertyData = new TagData("商品属性", property);

        tags.add(modeData);
        tags.add(stateData);
        tags.add(propertyData);

        // 可售库存
        List<SubTag> stock = new ArrayList<>();
        tags.add(new TagData("可售库存", stock));

        SearchTagAdapter goodsAdapter = new SearchTagAdapter(goods);
        TagFlowLayout tagSort = (TagFlowLayout) findCachedViewById(R.id.tag_sort);
        tagSort.setAdapter(goodsAdapter);
        tagSort.setOnSelectListener(new TagSelectListener(this, goods));
        tagSort.setMaxSelectCount(1);
        // 24 / 2 uses integer division and gives 12 for both the left and right margins.
        tagSort.setMargins(24 / 2, 0, 24 / 2, 0);

        SearchTagAdapter modeAdapter = new SearchTagAdapter(mode);
        TagFlowLayout tagModel = (TagFlowLayout) findCachedViewById(R.id.tag_model);
        tagModel.setAdapter(modeAdapter);
        tagModel.setMaxSelectCount(1);
        tagModel.setMargins(24 / 2, 0, 24 / 2, 0);
        tagModel.setOnSelectListener(new GoodsTypeSelectListener(this, mode));

        SearchTagAdapter statusAdapter = new SearchTagAdapter(status);
        TagFlowLayout tagStatus = (TagFlowLayout) findCachedViewById(R.id.tag_status);
        tagStatus.setAdapter(statusAdapter);
        tagStatus.setMaxSelectCount(1);
        tagStatus.setMargins(24 / 2, 0, 24 / 2, 0);
        tagStatus.setOnSelectListener(new GoodsStateSelectListener(this, status));

        SearchTagAdapter propertyAdapter = new SearchTagAdapter(property);
        TagFlowLayout tagProperty = (TagFlowLayout) findCachedViewById(R.id.tag_property);
        tagProperty.setAdapter(propertyAdapter);
        tagProperty.setMaxSelectCount(1);
        tagProperty.setMargins(24 / 2, 0, 24 / 2, 0);
        tagProperty.setOnSelectListener(new RecommendTagSelectListener(this, property));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findCachedViewById(R.id.drawerLayout);
        // Back first closes an open filter drawer, and only leaves the screen when the drawer is
        // already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        // Guards against a null view before its id is read.
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_reset) {
            resetFilters();
        } else if (id == R.id.btn_sure) {
            applyFilter();
        }
    }

    /**
     * Removes only the six filter keys, keeping storeId, page, pageSize and goodTitle. It then
     * re-renders the tag groups and clears the stock fields, and clearing those fields fires their
     * text watchers. No request is sent, so the list keeps its current contents until applyFilter
     * runs.
     */
    public final void resetFilters() {
        params.remove("categoryIds");
        params.remove("minStock");
        params.remove("maxStock");
        params.remove("originalTypeEnum");
        params.remove("state");
        params.remove("recommend");
        ((TagFlowLayout) findCachedViewById(R.id.tag_sort)).onChanged();
        ((TagFlowLayout) findCachedViewById(R.id.tag_model)).onChanged();
        ((TagFlowLayout) findCachedViewById(R.id.tag_status)).onChanged();
        ((TagFlowLayout) findCachedViewById(R.id.tag_property)).onChanged();
        ((EditText) findCachedViewById(R.id.et_start)).setText("");
        ((EditText) findCachedViewById(R.id.et_end)).setText("");
    }

    /**
     * Closes the drawer if it is open, marks a load as pending and restarts paging at 1 with the
     * current params.
     */
    public final void applyFilter() {
        hideStatusViews();
        DrawerLayout drawerLayout = (DrawerLayout) findCachedViewById(R.id.drawerLayout);
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
        loading = true;
        page = 1;
        params.put("page", 1);
        mPresenter.loadStoreGoods(params);
    }

    /**
     * Builds a new bubble popup anchored to the given view. The bubble's pointer size and corner
     * radius are converted from dp to pixels, and each of the four popup entries gets its own
     * click listener that is given this activity.
     */
    public final void showFun(View view) {
        BubbleLayout bubbleLayout = new BubbleLayout(activity);
        bubbleLayout.setBubbleColor(Color.parseColor("#ffffffff"));
        bubbleLayout.setLookLength(DisplayUtils.dp2px(activity, 10f));
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(activity, 14f));
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(activity, 3f));

        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_goods_manag_layout, null);
        // Reset on every call so each popup starts out preferring the bottom; autoPosition may
        // still move it.
        position = BubbleDialog.Position.BOTTOM;
        popup = new BubbleDialog(activity)
                .addContentView(popupView)
                .setClickedView(view)
                .setOffsetY(0)
                .setPosition(position)
                .setBubbleLayout(bubbleLayout).autoPosition(null).setThroughEvent(false, true);

        ((EditText) popupView.findViewById(com.quasanix.work.R.id.tvCreate)).setOnClickListener(new GoodsDialogDismissListener(this));
        ((EditText) popupView.findViewById(R.id.tvPurchase)).setOnClickListener(new GoodsManagerPurchaseClickListener(this));
        ((EditText) popupView.findViewById(R.id.tvSales)).setOnClickListener(new GoodsSaleClickListener(this));
        ((EditText) popupView.findViewById(R.id.tvStopSale)).setOnClickListener(new GoodsManagerClickListener2(this));
        // Registers a dismiss listener that comes from a shared singleton.
        popup.setOnDismissListener(NoOpDismissListener.INSTANCE);
        popup.show();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // A pull-to-refresh restarts from page 1 but leaves the loading flag alone.
        hideStatusViews();
        page = 1;
        params.put("page", 1);
        mPresenter.loadStoreGoods(params);
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        hideStatusViews();
        // Sends the page that showGoodsList has already advanced to. For example, once page 1 of 3
        // has arrived, page is 2, so load-more requests page 2.
        params.put("page", page);
        mPresenter.loadStoreGoods(params);
    }

    public final void hideStatusViews() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a flagged load is pending, resuming sends nothing. Otherwise, such as on returning
        // from another screen, the list reloads from page 1 with the current filters.
        if (loading) {
            return;
        }
        hideStatusViews();
        page = 1;
        params.put("page", 1);
        mPresenter.loadStoreGoods(params);
    }

    /** 展示商品列表：第一页替换数据，之后的页追加数据 */
    public final void showGoodsList(@NotNull CommonDataListBean<GoodsManageBean> goods) {
        // Clears the pending flag and stops both refresh indicators whether the response was a
        // refresh or a load-more.
        loading = false;
        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishLoadMore();
        // Page 1 replaces the adapter's data, and any later page is appended. The current
        // goodTitle is passed with the items each time.
        if (goods.getCurrent() == 1) {
            adapter.replaceData(String.valueOf(params.get("goodTitle")), goods.getItems());
            List<GoodsManageBean> items = goods.getItems();
            // The empty view appears only when the first page has no items, never after an
            // appended page.
            if (items == null || items.isEmpty()) {
                showNoContentView("空空的哦");
            }
        } else {
            adapter.appendData(String.valueOf(params.get("goodTitle")), goods.getItems());
        }
        // The page field advances only while more pages remain. With pages = 3, a response for
        // page 2 sets page to 3, and a response for page 3 leaves it at 3.
        if (goods.getCurrent() < goods.getPages()) {
            page++;
        }
        // Load-more is turned off exactly when the current page equals the page count, and it is
        // switched back on for every other response.
        if (goods.getCurrent() == goods.getPages()) {//最后一页
            ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).setEnableLoadMore(false);
        } else {
            ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).setEnableLoadMore(true);
        }
    }

    /**
     * Clears the loading flag and stops both indicators without touching the list or the page. A
     * later onResume can then reload the list.
     */
    public final void onLoadFinished() {
        loading = false;
        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) findCachedViewById(R.id.refreshLayout)).finishLoadMore();
    }

    /**
     * Looks each id up with findViewById once and caches the result by id. A lookup that returns
     * null is stored as null, which reads back as a miss, so it is retried on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}

/*
 * Lists a store's sell orders in pages of 15, with pull-to-refresh and load-more, and opens the
 * detail screen for general orders. Every request reuses one mutable params map that holds the
 * store IDs, page size, app flag, search text and current page. initUI, searchOrders, onRefresh
 * and onLoadMore set the page in that map and call the presenter's loadAllSellOrders, and
 * showOrders receives each page back. pageNum is reset to 1 on refresh or search and is advanced
 * only when a full page arrives; views are looked up through a cache that is cleared when the view
 * is destroyed.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.KeyboardUtils;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.StoreOrderGoods;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 店铺订单列表fragment
 */
public final class StoreOrderListFragment extends BaseMVPCompatFragment<SellOrderPresenter> implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initUI, so it is null before then, and the null checks below cover that window.
     */
    public StoreOrderGoodsAdapter adapter;
    @NotNull
    public String storeIds;
    /**
     * The next page to request; a value of 1 means the next result replaces the list instead of
     * being appended.
     */
    public int pageNum = 1;

    /**
     * Built at field initialisation, so "page" starts as 1; "storeIds" is added later, in initUI.
     */
    public Map<String, Object> params = MapsKt.mutableMapOf(TuplesKt.to("page", this.pageNum), TuplesKt.to("pageSize", 15), TuplesKt.to("app", Boolean.valueOf(true)), TuplesKt.to("goodName", ""));
    public static final Companion Companion = new Companion(null);

    /**
     * Creating instances here ensures the "storeId" argument that initUI reads is present.
     */
    public static StoreOrderListFragment newInstance(String storeIds) {
        return Companion.newInstance(storeIds);
    }

    public final void searchOrders(@NotNull String search) {
        Intrinsics.checkParameterIsNotNull(search, "key");
        this.pageNum = 1;
        // Both pageNum and the map's page must be reset, because showOrders reads pageNum to
        // choose between replacing and appending.
        params.put("page", 1);
        // The search text stays in the map, so later refreshes and load-more requests keep
        // filtering by it.
        params.put("goodName", search);

        mPresenter.loadAllSellOrders(params);

    }

    public final void showOrders(@NotNull List<StoreOrderGoods> orderInfo) {
        Intrinsics.checkParameterIsNotNull(orderInfo, "orderInfo");
        KeyboardUtils.hideSoftInput((RecyclerView) findCachedView(R.id.recycler_order));
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).finishLoadMore();
        // On the first page the adapter's data is replaced and the empty view is shown when there
        // are no orders. Later pages are appended.
        if (pageNum == 1) {
            StoreOrderGoodsAdapter orderAdapter = adapter;
            if (orderAdapter != null) {
                orderAdapter.setNewData(orderInfo);
            }
            if (orderInfo.isEmpty()) {
                showNoContentView("空空的哦");
            } else {
                removePreviousView();
            }

        } else {
            StoreOrderGoodsAdapter orderAdapter2 = adapter;
            if (orderAdapter2 != null) {
                orderAdapter2.addData(orderInfo);
            }
        }
        // A page shorter than 15 means the end was reached, so load-more is turned off. A full
        // page of exactly 15 keeps it on and moves pageNum from, say, 1 to 2.
        if (orderInfo.size() < 15) {
            ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setEnableLoadMore(false);
        } else {
            ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setEnableLoadMore(true);
            pageNum++;
        }

    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            storeIds = String.valueOf(args.getString("storeId"));
        } else {
            // Without arguments the fragment throws a NullPointerException here, so it has to be
            // created through newInstance.
            Intrinsics.throwNpe();
        }
        // This must happen before the first load below so that every request carries the store ID.
        params.put("storeIds", storeIds);
        ((SmartRefreshLayout) findCachedView(R.id.refreshLayout)).setOnRefreshLoadMoreListener(this);
        adapter = new StoreOrderGoodsAdapter();
        StoreOrderGoodsAdapter orderAdapter = adapter;
        if (orderAdapter != null) {
            orderAdapter.setOnItemClickListener(this);
        }
        ((RecyclerView) findCachedView(R.id.recycler_order)).setAdapter(adapter);
        // The first load uses page 1 from the initial map.
        mPresenter.loadAllSellOrders(params);

    }

    @Override
    public void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
        StoreOrderGoodsAdapter orderAdapter = this.adapter;
        if (orderAdapter != null) {
            // Only orders whose sell type is "GENERAL" open the detail screen, with the order
            // passed as an extra; taps on other orders do nothing.
            StoreOrderGoods order = orderAdapter.getData().get(position);
            if (!StringUtils.isEmpty(order.getSellOrderType()) && Intrinsics.areEqual("GENERAL", order.getSellOrderType())) {
                startActivity(new Intent(activity, SchoolStoreOrderDetailActivity.class)
                        .putExtra("orderDetail", order));
            }
        } else {
            Intrinsics.throwNpe();
        }

    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        removePreviousView();
        // showOrders already advanced pageNum after the last full page, so this requests the page
        // after it.
        params.put("page", this.pageNum);
        mPresenter.loadAllSellOrders(params);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        removePreviousView();
        // The same reset as searchOrders; any search text already in the map is kept.
        this.pageNum = 1;
        params.put("page", 1);

        mPresenter.loadAllSellOrders(params);

    }

    /**
     * Hides the load-error, network-error and no-content overlays before new data is requested or
     * shown.
     */
    public final void removePreviousView() {
        hideLoadErrorView();
        hideNetworkErrView();
        hideNoContentView();
    }

    @Override
    @NotNull
    public SellOrderPresenter initPresenter() {
        return new SellOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_orders;
    }

    public static final class Companion {
        @NotNull
        public final StoreOrderListFragment newInstance(@NotNull String storeIds) {
            Intrinsics.checkParameterIsNotNull(storeIds, "storeIds");
            StoreOrderListFragment storeFragment = new StoreOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("storeId", storeIds);
            storeFragment.setArguments(bundle);
            return storeFragment;
        }

        public Companion() {
        }

        /**
         * Lets the static Companion field be built with a null marker by delegating to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so a recreated view does not get old references.
        clearViewCache();
    }

    /**
     * Maps view IDs to views already found; findCachedView creates it lazily.
     */
    public HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    /**
     * Returns the cached view for the ID, or looks it up in the fragment's root view and caches
     * it. Before the root view exists it returns null and caches nothing.
     */
    public View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        if (view == null) {
            View mView = getView();
            if (mView == null) {
                return null;
            } else {
                view = mView.findViewById(id);
                viewCache.put(id, view);
                return view;
            }
        } else {
            return view;
        }
    }

}

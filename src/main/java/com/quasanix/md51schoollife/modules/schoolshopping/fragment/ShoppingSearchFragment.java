/*
 * Shows goods that match a search keyword in a two-column staggered grid with pull-to-refresh and
 * load-more. initData reads the campus and store ids from the arguments, builds the adapter over
 * goodsList and registers the fragment on the event bus. After that, a SearchSchoolShoppingEvent
 * fills the shared params map and starts a request. The listener and observer objects get this
 * fragment itself, and reach its list, adapter, page and empty view through the static accessors,
 * so those fields are state shared among them.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.SupportEmptyViewRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolGoodsItem;
import com.quasanix.md51schoollife.event.SearchSchoolShoppingEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.SearchGoodsItemClickListener;
import unnamed.SearchRefreshListener;
import unnamed.GridSpacingDecoration;
import unnamed.ShoppingSearchObserver;
import unnamed.GridDividerItemDecoration;
import unnamed.ShoppingGoodsAdapter;

/**
 * 商品搜索页面
 */
public class ShoppingSearchFragment extends BaseCompatFragment {
    @BindView(R.id.rv_shopping)
    public SupportEmptyViewRecyclerView rvShopping;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    /**
     * Handed to the adapter in initData, so the adapter works on this same list instance; it is
     * not reassigned anywhere in this class.
     */
    public List<SchoolGoodsItem> goodsList;
    public ShoppingGoodsAdapter adapter;
    public String campusId;

    public View emptyView;

    /**
     * Kept between calls. Only searchSchoolShopping refills it, and each requestGoods, including
     * calls made through loadGoods, sends the map as it was last filled without reading page
     * again.
     */
    public Map<String, Object> params = new HashMap<>();

    /**
     * Page starts at 1 and changes only through incrementPage and setPage; each request asks for
     * 20 items.
     */
    public int page = 1, pageSize = 20;
    public String storeId;

    //供监听器与请求回调使用的访问方法
    public static ShoppingGoodsAdapter getAdapter(ShoppingSearchFragment fragment) {
        return fragment.adapter;
    }

    public static String getCampusId(ShoppingSearchFragment fragment) {
        return fragment.campusId;
    }

    public static int getPage(ShoppingSearchFragment fragment) {
        return fragment.page;
    }

    /**
     * Pre-increment, so the returned value is the new page: with page 1 it returns 2.
     */
    public static int incrementPage(ShoppingSearchFragment fragment) {
        return ++fragment.page;
    }

    public static List<SchoolGoodsItem> getGoodsList(ShoppingSearchFragment fragment) {
        return fragment.goodsList;
    }

    public static View getEmptyView(ShoppingSearchFragment fragment) {
        return fragment.emptyView;
    }

    public static int setPage(ShoppingSearchFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static void loadGoods(ShoppingSearchFragment fragment, boolean isClear) {
        fragment.requestGoods(isClear);
    }

    /**
     * Both ids go into the arguments bundle. initData reads them back without a null check on the
     * bundle, so it relies on arguments being set as done here.
     */
    public static ShoppingSearchFragment newInstance(String campousId, String storeId) {
        ShoppingSearchFragment fragment = new ShoppingSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("campusId", campousId);
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI(View v, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();

        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        goodsList = new ArrayList<>();

        storeId = getArguments().getString("storeId");
        campusId = getArguments().getString("campusId");

        // Inflated with no parent and handed out only through getEmptyView.
        emptyView = View.inflate(activity, R.layout.view_empty, null);

        adapter = new ShoppingGoodsAdapter(getActivity(), R.layout.item_good_goods_layout, goodsList);
        adapter.setOnItemClickListener(new SearchGoodsItemClickListener(this));
        rvShopping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvShopping.setAdapter(adapter);
        initDecoration();

        refresh.setOnRefreshLoadMoreListener(new SearchRefreshListener(this));
    }

    public final void initDecoration() {
        // 12dp converted to pixels for the screen density, e.g. 36px at density 3.0, then given to
        // GridSpacingDecoration.
        int spacing = ScreenUtils.dp2px(activity, 12);
        //初始化分割线
        GridDividerItemDecoration.Builder builder = new GridDividerItemDecoration.Builder(activity);
        builder.setWidthRes(R.dimen.dp3);
        builder.setHeightRes(R.dimen.dp3);
        // Transparent, so the 3dp dividers show only as gaps between items.
        builder.setColor(ResUtils.getColor(android.R.color.transparent));
        rvShopping.addItemDecoration(builder.build());
        //处理所有item的四周距离
        rvShopping.addItemDecoration(new GridSpacingDecoration(this, spacing));
    }

    /**
     * 搜索商品事件
     */
    @Subscribe
    public void searchSchoolShopping(SearchSchoolShoppingEvent event) {

        // Cleared first so no key from an earlier search remains. The page is used as it stands
        // and is not reset: with page 1 the request asks for current 1, size 20.
        params.clear();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("campusId", campusId);
        params.put("storeId", storeId);
        params.put("keyWord", event.getContent());
        requestGoods(true);
    }

    /**
     * 获取商品数据列表请求
     */
    public final void requestGoods(final boolean isClear) {
        // Creates the service from the shared Retrofit instance on each call and composes
        // applySchedulers before subscribing. The observer gets this fragment, mRxManager and
        // isClear.
        NetworkManager.getRetrofit().create(ApiService.class).getCommodityInfoBySearch(params).
                compose(RxHelper.applySchedulers()).subscribe(new ShoppingSearchObserver(this, mRxManager, isClear));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_tab;
    }
}

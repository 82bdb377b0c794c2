/*
 * Lists goods for a category, store and campus in a two-column staggered grid, with
 * pull-to-refresh and load-more, and opens the detail route when an item is tapped. initData reads
 * the ids from optional arguments, may add a leader header to the adapter, sets up the decorations
 * and fires the first request. Each requestGoods builds its parameters from the current fields, so
 * a page changed through setPage or incrementPage is picked up on the next call.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.widget.SupportEmptyViewRecyclerView;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SchoolGoodsItem;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.widget.SchoolLeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ShoppingRefreshListener;
import unnamed.ShoppingItemDecoration;
import unnamed.ShoppingListObserver;
import unnamed.GridDividerItemDecoration;
import unnamed.ShoppingGoodsAdapter;

/**
 * 商品分类页面
 */
public class ShoppingTabFragment extends BaseCompatFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_shopping)
    public SupportEmptyViewRecyclerView rvShopping;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    public final String TAG = ShoppingTabFragment.class.getSimpleName();

    public String categoryId;
    public List<SchoolGoodsItem> goodsList;

    public ShoppingGoodsAdapter adapter;
    public String campusId;
    /**
     * Read from the arguments as a string; it is sent as an empty string when null or empty.
     */
    public String profitFlag;

    public View emptyView;

    /**
     * Page starts at 1, and each request asks for 10 items.
     */
    public int page = 1, pageSize = 10;
    public String storeId;
    /**
     * Set only by addSchoolLeaderHeader when it adds the header, and read through
     * isLeaderHeaderAdded.
     */
    public boolean hasLeaderHeader = false;

    //供监听器与请求回调使用的访问方法
    public static int getPage(ShoppingTabFragment fragment) {
        return fragment.page;
    }

    public static int incrementPage(ShoppingTabFragment fragment) {
        return ++fragment.page;
    }

    public static boolean isLeaderHeaderAdded(ShoppingTabFragment fragment) {
        return fragment.hasLeaderHeader;
    }

    public static List<SchoolGoodsItem> getGoodsList(ShoppingTabFragment fragment) {
        return fragment.goodsList;
    }

    public static View getEmptyView(ShoppingTabFragment fragment) {
        return fragment.emptyView;
    }

    public static ShoppingGoodsAdapter getAdapter(ShoppingTabFragment fragment) {
        return fragment.adapter;
    }

    public static int setPage(ShoppingTabFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static void loadGoods(ShoppingTabFragment fragment, boolean isClear) {
        fragment.requestGoods(isClear);
    }

    @Override
    public void initUI(View v, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        super.initData();
        // Arguments are optional here: without a bundle, all four ids stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            categoryId = bundle.getString("categoryId");
            campusId = bundle.getString("campusId");
            profitFlag = bundle.getString("profitFlag");
        }

        goodsList = new ArrayList<>();
        emptyView = View.inflate(activity, R.layout.view_empty, null);
        adapter = new ShoppingGoodsAdapter(getActivity(), R.layout.item_good_goods_layout, goodsList);
        // Must come after the adapter is created, because it adds the header to that adapter.
        addSchoolLeaderHeader();
        adapter.setOnItemClickListener(this);
        rvShopping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvShopping.setAdapter(adapter);

        //初始化分割线
        GridDividerItemDecoration.Builder builder = new GridDividerItemDecoration.Builder(activity);
        builder.setWidthRes(R.dimen.dp3);
        builder.setHeightRes(R.dimen.dp3);
        builder.setColor(ResUtils.getColor(android.R.color.transparent));
        rvShopping.addItemDecoration(builder.build());

        initDecoration();

        // The first load asks for page 1 with isClear true.
        requestGoods(true);


        refresh.setOnRefreshLoadMoreListener(new ShoppingRefreshListener(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter reports the position in its data, the leader header already left out.
        //跳转详情页面
        ARouter.getInstance()
                .build("/app/commodityDetail")
                .withString("goodsId", goodsList.get(position).getGoodId())
                .withString("campusId", campusId)
                .navigation();
    }

    public final void initDecoration() {
        // 12dp in pixels, e.g. 36 at density 3.0, passed with this fragment to
        // ShoppingItemDecoration.
        int spacing = ScreenUtils.dp2px(activity, 12);
        //处理所有item的四周距离
        rvShopping.addItemDecoration(new ShoppingItemDecoration(this, spacing));
    }

    public final void addSchoolLeaderHeader() {
        // Without the leader parcelable, nothing is added and hasLeaderHeader stays false.
        if (getArguments().getParcelable("schoolLeader") != null) {

            SchoolLeaderBean schoolLeader = getArguments().getParcelable("schoolLeader");
            // The header shows when either leader is missing: a school leader present with no
            // campus leader shows it, and only both present skips it.
            if (!schoolLeader.getExistSchoolOrgLeader() || !schoolLeader.getExistCampusOrgLeader()) {
                SchoolLeaderView schoolLeaderView = new SchoolLeaderView(getContext(), null);
                schoolLeaderView.setSchoolLeaderInfo(schoolLeader);
                hasLeaderHeader = true;
                adapter.addHeaderView(schoolLeaderView);
            }
        }
    }

    /**
     * 获取商品数据列表请求
     */
    public final void requestGoods(final boolean isClear) {
        // A fresh map on each call, so the page and ids are read at call time: after incrementPage
        // from 1, current is 2 with size 10.
        Map<String, Object> params = new HashMap<>();
        params.put("size", pageSize);
        params.put("current", page);
        params.put("campusId", campusId);
        params.put("storeId", storeId);
        // The key is left out entirely when no category is set, rather than sent empty.
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("categoryId", categoryId);
        }
        params.put("profitFlag", StringUtils.isEmpty(profitFlag) ? "" : profitFlag);
        // Always an empty keyword, so this list never filters by search text.
        params.put("keyWord", "");
        NetworkManager.getRetrofit().create(ApiService.class).getCommodityInfo(params).
                compose(RxHelper.applySchedulers()).subscribe(new ShoppingListObserver(this,mRxManager,isClear));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_tab;
    }
}

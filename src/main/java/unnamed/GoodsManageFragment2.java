/*
 * Shows a paged list of one store's goods, lets the user check goods singly or all at once, and
 * sends the checked ids to the presenter as one batch for an action picked by the "type" argument.
 * initUI reads storeId and type from the arguments that Companion.newInstance packs, fills
 * queryParams, wires the views and starts the first load. The presenter answers through
 * showGoodsList and onStatusChangeDone. checkedGoodIds holds the checks across pages, and
 * selectState decides how updateCheckStates applies them to each page. Paging depends on order:
 * showGoodsList advances page, and onLoadMore then copies it into queryParams.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.GoodsManageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsManageFragment2 extends BaseMVPCompatFragment<StoreGoodsPresenter> implements OnRefreshLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    public static final Companion Companion = new Companion(null);
    public GoodsListAdapter goodsAdapter;
    /**
     * Selection mode: 1 keeps per-item checks, 2 selects every item and 3 clears every item.
     * toggleSelectAll, onItemClick and updateCheckStates change it.
     */
    public int selectState = 1;
    public int selectedCount;
    @NotNull
    public Set<String> checkedGoodIds = new LinkedHashSet<>();
    @Nullable
    public String type;
    @Nullable
    public String storeId;
    /**
     * Next page to request. onRefresh resets it to 1, and showGoodsList increments it only while
     * the server reports more pages.
     */
    public int page = 1;
    /**
     * Request map shared by every load: page 1, page size 15, stock type and an empty title
     * filter. initUI adds storeId and state, and the paging methods overwrite "page" in place.
     */
    public Map<String, Object> queryParams = MapsKt.mutableMapOf(TuplesKt.to("page", Integer.valueOf(this.page)), TuplesKt.to("goodStockType", "FREEDOM"),
            TuplesKt.to("pageSize", Integer.valueOf(15)), TuplesKt.to("goodTitle", ""));
    /**
     * Maps a view id to its View for findChildView. onDestroyView clears it.
     */
    public HashMap viewCache;

    /**
     * Static accessors that let code outside the class reach the host activity and the shared
     * query map.
     */
    public static final Activity getActivityOf(GoodsManageFragment2 fragment) {
        return fragment.activity;
    }

    public static final Map getQueryParams(GoodsManageFragment2 fragment) {
        return fragment.queryParams;
    }

    public final void finishRefreshAndLoad() {
        ((SmartRefreshLayout)this.findChildView(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout)this.findChildView(R.id.refreshLayout)).finishLoadMore();
    }

    /**
     * Takes the count from the set's size, so 3 checked ids make the count label end in 3.
     */
    public final void updateCount() {
        this.selectedCount = this.checkedGoodIds.size();
        TextView countView = (TextView)this.findChildView(R.id.tv_count);
        Intrinsics.checkExpressionValueIsNotNull(countView, "tv_count");
        countView.setText((CharSequence)("数量:" + this.selectedCount));
    }

    public final void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    // State 1 restores the checks kept in checkedGoodIds, 2 checks every item, 3 unchecks every item
    public final List<GoodsManageBean> updateCheckStates(List<GoodsManageBean> data) {
        // Changes the beans in place and returns the same list, so callers can pass the adapter's
        // own data.
        switch(this.selectState) {
            case 1:
                // Re-applies remembered checks to this page, so checks made earlier survive paging
                // and refresh.
                Iterator restoreIterator = data.iterator();

                while(restoreIterator.hasNext()) {
                    GoodsManageBean bean;
                    if (this.checkedGoodIds.contains((bean = (GoodsManageBean)restoreIterator.next()).getGoodId())) {
                        bean.setCheck(true);
                    }
                }

                // The set is rebuilt only on page 1, and only from the page's own check flags,
                // including flags that came from the server already set; ids checked on later
                // pages are dropped.
                if (Intrinsics.areEqual(this.queryParams.get("page"), 1)) {
                    this.checkedGoodIds.clear();
                    Iterator checkedIterator = data.iterator();

                    while(checkedIterator.hasNext()) {
                        GoodsManageBean bean;
                        if ((bean = (GoodsManageBean)checkedIterator.next()).getCheck()) {
                            this.checkedGoodIds.add(bean.getGoodId());
                        }
                    }

                    // For example, if page 1 returns 15 items and all 15 are checked, the sizes
                    // match and the mode switches to select-all with the checked icon. An empty
                    // page never switches, because of the size > 0 test.
                    if (this.checkedGoodIds.size() > 0 && this.checkedGoodIds.size() == data.size()) {
                        this.selectState = 2;
                        TextView selectView = (TextView)this.findChildView(R.id.tv_select);
                        Intrinsics.checkExpressionValueIsNotNull(selectView, "tv_select");
                        selectView.setText((CharSequence)"取消");
                        ((TextView)this.findChildView(R.id.tv_select)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_default_checked, 0, 0, 0);
                    }
                }
                break;
            // Items loaded while in mode 2 arrive already checked, and their ids join the set.
            case 2:
                Iterator selectIterator = data.iterator();

                while(selectIterator.hasNext()) {
                    GoodsManageBean selected = (GoodsManageBean)selectIterator.next();
                    selected.setCheck(true);
                    this.checkedGoodIds.add(selected.getGoodId());
                }
                break;
            // Only items in the given list are unchecked; ids from items not in the list stay in
            // the set.
            case 3:
                Iterator clearIterator = data.iterator();

                while(clearIterator.hasNext()) {
                    GoodsManageBean cleared = (GoodsManageBean)clearIterator.next();
                    cleared.setCheck(false);
                    this.checkedGoodIds.remove(cleared.getGoodId());
                }
        }

        return data;
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle bundle) {
        // The fragment needs arguments. Without them a NullPointerException is thrown, so it must
        // be built with newInstance.
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        this.storeId = arguments.getString("storeId");
        arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }

        this.type = arguments.getString("type");
        Map params = this.queryParams;
        String value = this.storeId;
        // The storeId argument must be present, or a NullPointerException is thrown.
        if (value == null) {
            Intrinsics.throwNpe();
        }

        params.put("storeId", value);
        // Type "sale" sends state "0"; any other type, null included, sends "1".
        if (Intrinsics.areEqual("sale", this.type)) {
            params = this.queryParams;
            value = "0";
        } else {
            params = this.queryParams;
            value = "1";
        }

        params.put("state", value);
        // setupViews creates goodsAdapter, which showGoodsList needs, so it runs before the first
        // load is requested.
        this.bindSearch();
        this.setupViews();
        ((StoreGoodsPresenter)this.mPresenter).loadStoreGoods(this.queryParams);
    }

    @Override
    public void onClick(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        switch(v.getId()) {
            case R.id.tv_commit:
                // A commit with nothing checked sends no request.
                if (this.checkedGoodIds.isEmpty()) {
                    return;
                }

                // The set is sent as a list under "goodIds". Type "sale" calls recommendGoodsBatch
                // and every other type calls cancelGoodsRecommend.
                Map params = MapsKt.mutableMapOf(TuplesKt.to("goodIds", CollectionsKt.toList(this.checkedGoodIds)));
                if (Intrinsics.areEqual("sale", this.type)) {
                    ((StoreGoodsPresenter)this.mPresenter).recommendGoodsBatch(params);
                } else {
                    ((StoreGoodsPresenter)this.mPresenter).cancelGoodsRecommend(params);
                }
                break;
            case R.id.tv_select:
                this.toggleSelectAll();
        }

    }

    @Override
    public void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
        // Flips the tapped item's check and mirrors the change into the set.
        GoodsManageBean bean = (GoodsManageBean)this.goodsAdapter.getData().get(position);
        boolean checked = !bean.getCheck();
        ((GoodsManageBean)this.goodsAdapter.getData().get(position)).setCheck(checked);
        if (checked) {
            this.checkedGoodIds.add(bean.getGoodId());
        } else {
            this.checkedGoodIds.remove(bean.getGoodId());
        }

        this.updateCount();
        // The icon compares checked ids with loaded items. With 15 rows and 15 checked ids it
        // shows the checked icon; with 14 it shows the unchecked icon.
        if (this.checkedGoodIds.size() < this.goodsAdapter.getData().size()) {
            ((TextView)this.findChildView(R.id.tv_select)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unsel, 0, 0, 0);
        } else {
            this.selectState = 2;
            ((TextView)this.findChildView(R.id.tv_select)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_default_checked, 0, 0, 0);
        }

        // The payload 0 lets the adapter redraw just this row. Whatever the branch above set, the
        // mode ends as 1, so later pages restore only remembered checks.
        this.goodsAdapter.notifyItemChanged(position, 0);
        this.selectState = 1;
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Sends the page that showGoodsList already advanced. For example, after page 1 of 3 has
        // loaded, page is 2 here.
        Map params = this.queryParams;
        Integer nextPage = this.page;
        params.put("page", nextPage);
        ((StoreGoodsPresenter)this.mPresenter).loadStoreGoods(this.queryParams);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Clears any error or empty view and goes back to page 1; the page-1 response then
        // replaces the adapter's data.
        this.removePreviousView();
        this.page = 1;
        this.queryParams.put("page", this.page);
        ((StoreGoodsPresenter)this.mPresenter).loadStoreGoods(this.queryParams);
    }

    public final void removePreviousView() {
        this.hideLoadErrorView();
        this.hideNetworkErrView();
        this.hideNoContentView();
    }

    public final void onStatusChangeDone() {
        // The toast depends on whether type is "unsale". Then the host activity finishes.
        if (Intrinsics.areEqual("unsale", this.type)) {
            ToastUtils.showToast("停售成功");
        } else {
            ToastUtils.showToast("出售成功");
        }

        this.activity.finish();
    }

    public final void toggleSelectAll() {
        Boolean isEmpty;
        Collection data;
        // A missing adapter or missing data throws a NullPointerException; an empty list leaves
        // everything unchanged.
        if (this.goodsAdapter != null && (data = this.goodsAdapter.getData()) != null) {
            isEmpty = data.isEmpty();
        } else {
            isEmpty = null;
        }

        if (isEmpty == null) {
            Intrinsics.throwNpe();
        }

        if (!isEmpty.booleanValue()) {
            // Moves 1 to 2, 2 to 3 and 3 to 2, so after the first press the button alternates
            // between select-all and clear-all.
            switch(this.selectState) {
                case 1:
                    this.selectState = 2;
                    ((TextView)this.findChildView(R.id.tv_select)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_default_checked, 0, 0, 0);
                    break;
                case 2:
                    this.selectState = 3;
                    ((TextView)this.findChildView(R.id.tv_select)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unsel, 0, 0, 0);
                    break;
                case 3:
                    this.selectState = 2;
                    ((TextView)this.findChildView(R.id.tv_select)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_default_checked, 0, 0, 0);
            }

            GoodsListAdapter adapter = this.goodsAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
            }

            List items = adapter.getData();
            Intrinsics.checkExpressionValueIsNotNull(items, "goodsAdapter!!.data");
            // Applies the new mode to every loaded row, redraws the whole list and refreshes the
            // count.
            this.updateCheckStates(items);
            adapter = this.goodsAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
            }

            adapter.notifyDataSetChanged();
            this.updateCount();
        }
    }

    public final void setupViews() {
        ((TextView)this.findChildView(R.id.tv_select)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this.findChildView(R.id.tv_commit)).setOnClickListener((View.OnClickListener)this);
        ((SmartRefreshLayout)this.findChildView(R.id.refreshLayout)).setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener)this);
        // Vertical list with a bottom-spacing decoration. Item taps come back to onItemClick.
        RecyclerView goodsList = (RecyclerView)this.findChildView(R.id.rv_goods);
        Intrinsics.checkExpressionValueIsNotNull(goodsList, "rv_goods");
        goodsList.setLayoutManager(new LinearLayoutManager(this.activity));
        ((RecyclerView)this.findChildView(R.id.rv_goods)).addItemDecoration(new GoodsManageBottomSpaceDecoration(this));
        this.goodsAdapter = new GoodsListAdapter();
        goodsList = (RecyclerView)this.findChildView(R.id.rv_goods);
        Intrinsics.checkExpressionValueIsNotNull(goodsList, "rv_goods");
        goodsList.setAdapter(this.goodsAdapter);
        GoodsListAdapter adapter = this.goodsAdapter;
        if (adapter == null) {
            Intrinsics.throwNpe();
        }

        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener)this);
        TextView commitView = (TextView)this.findChildView(R.id.tv_commit);
        Intrinsics.checkExpressionValueIsNotNull(commitView, "tv_commit");
        // The commit button's label, and for "sale" its background, follow the type argument.
        commitView.setText((CharSequence)(Intrinsics.areEqual("sale", this.type) ? "出售" : "停售"));
        if (Intrinsics.areEqual("sale", this.type)) {
            ((TextView)this.findChildView(R.id.tv_commit)).setBackgroundResource(R.drawable.app_bg_goods_orange);
        }

    }

    /**
     * The search watcher gets the fragment itself.
     */
    public final void bindSearch() {
        ((ClearableEditText)this.findChildView(R.id.et_search)).addTextChangedListener(new GoodsSearchWatcher(this));
    }

    public static final void setPage(GoodsManageFragment2 fragment, int page) {
        fragment.page = page;
    }

    public final void showGoodsList(@NotNull CommonDataListBean<GoodsManageBean> goods) {
        Intrinsics.checkParameterIsNotNull(goods, "goods");
        List<GoodsManageBean> items = goods.getItems();
        Intrinsics.checkExpressionValueIsNotNull(items, "goods.items");
        // Check marks are set before the items reach the adapter, so rows draw with the right
        // state.
        this.updateCheckStates(items);
        ((SmartRefreshLayout)this.findChildView(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout)this.findChildView(R.id.refreshLayout)).finishLoadMore();
        // The server's current page decides the update: page 1 replaces the list and shows the
        // empty view when it has no items, and later pages are appended.
        if (goods.getCurrent() == 1) {
            this.goodsAdapter.setNewData(items);
            if (items == null || items.isEmpty()) {
                this.showNoContentView("空空的哦");
            } else {
                this.removePreviousView();
            }
        } else {
            this.goodsAdapter.addData((Collection)items);
        }

        // For example, current 2 of 3 moves page to 3 and keeps load-more on, while current 3 of 3
        // leaves page alone and turns load-more off.
        if (goods.getCurrent() < goods.getPages()) {
            ++this.page;
        }

        if (goods.getCurrent() == goods.getPages()) {
            ((SmartRefreshLayout)this.findChildView(R.id.refreshLayout)).setEnableLoadMore(false);
        } else {
            ((SmartRefreshLayout)this.findChildView(R.id.refreshLayout)).setEnableLoadMore(true);
        }

        this.updateCount();
    }

    @Override
    @NotNull
    public StoreGoodsPresenter initPresenter() {
        return new StoreGoodsPresenter();
    }

    /**
     * Looks up views lazily. It returns null, and caches nothing, while the fragment has no view;
     * a null lookup result is cached but looked up again on the next call.
     */
    public View findChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View)this.viewCache.get(id)) == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_manage;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied with the view hierarchy, so a recreated view never gets Views from
        // the old one.
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final GoodsManageFragment2 newInstance(@NotNull String storeId, @NotNull String type) {
            Intrinsics.checkParameterIsNotNull(storeId, "storeId");
            Intrinsics.checkParameterIsNotNull(type, "type");
            // Packs storeId and type into the arguments that initUI requires.
            GoodsManageFragment2 fragment = new GoodsManageFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("storeId", storeId);
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

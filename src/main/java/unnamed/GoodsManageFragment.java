/*
 * Lists a store's purchasable goods with checkboxes and submits the chosen ids as one batch
 * request. Factory.newInstance puts storeId and type into the arguments; initUI reads them, wires
 * search and list, and asks the presenter for the list, whose results come back through
 * onGoodsLoaded. Selection lives in selectedIds, shared by row taps, the select-all toggle and
 * each reload. selectMode tells applySelection whether to restore, check all or clear the rows it
 * is given. Views are looked up through findViewCached, whose cache is emptied in onDestroyView.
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
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CampusGoodsPurchased;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 类描述 商品管理
 */
public final class GoodsManageFragment extends BaseMVPCompatFragment<TeamProcurePresenter> implements OnRefreshLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Must run after the fragment's view exists, since every lookup goes through findViewCached,
     * which returns null without a root view. Load-more is turned off on both the refresh layout
     * and the adapter, so only pull-to-refresh triggers reloads.
     */
    public final void setupRecyclerView() {
        ((TextView) findViewCached(R.id.tv_select)).setOnClickListener(this);
        ((TextView) findViewCached(R.id.tv_commit)).setOnClickListener(this);

        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setEnableLoadMore(false);
        ((SmartRefreshLayout) findViewCached(R.id.refreshLayout)).setOnRefreshLoadMoreListener(this);

        ((RecyclerView) findViewCached(R.id.rv_goods)).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) findViewCached(R.id.rv_goods)).addItemDecoration(new GoodsPurchaseItemSpacingDecoration(this));

        // The adapter is created only here, so the methods below that need it throw a
        // NullPointerException if they run before setupRecyclerView.
        adapter = new GoodsPurchaseAdapter();
        adapter.setEnableLoadMore(false);
        ((RecyclerView) findViewCached(R.id.rv_goods)).setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public final void setupSearch() {
        ((ClearableEditText) findViewCached(R.id.et_search)).addTextChangedListener(new GoodsSearchWatcher(this));
    }

    /**
     * Stops both the refresh and the load-more spinner, whichever one started the request.
     */
    public final void finishRefreshing() {
        ((SmartRefreshLayout) this.findViewCached(R.id.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) this.findViewCached(R.id.refreshLayout)).finishLoadMore();
    }

    /**
     * Presenter callback for a loaded list. Selection is applied before the rows reach the
     * adapter, so checkboxes render correctly at once. The count label is refreshed last because
     * applySelection may have changed selectedIds.
     */
    public final void onGoodsLoaded(@NotNull List<CampusGoodsPurchased> goods) {
        Intrinsics.checkParameterIsNotNull(goods, "goods");
        this.finishRefreshing();
        BaseQuickAdapter adapter = this.adapter;

        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            adapter.setNewData(this.applySelection(goods));
            // An empty list shows the no-content placeholder; otherwise any earlier error or empty
            // view is hidden.
            if (goods.isEmpty()) {
                this.showNoContentView("空空的哦");
            } else {
                this.removePreviousView();
            }

            updateCountText();
        }
    }

    /**
     * Mutates the given items in place and returns the same list. Mode 1 restores each row's check
     * from selectedIds, mode 2 checks every row and adds its id, and mode 3 unchecks every row and
     * removes its id. Any other mode leaves the list untouched.
     */
    public final List<CampusGoodsPurchased> applySelection(List<CampusGoodsPurchased> goods) {
        switch (this.selectMode) {
            case 1:
                for (CampusGoodsPurchased purchased : goods) {
                    if (this.selectedIds.contains(purchased.getId())) {
                        purchased.setCheck(true);
                    }
                }

                // When params holds page 1, selectedIds is rebuilt from the rows now checked, so
                // ids of items absent from that page drop out. Example: selectedIds {a, x}, and
                // page 1 returns a and an unchecked b; only a is checked, so the set becomes {a}.
                if (Intrinsics.areEqual(params.get("page"), 1)) {
                    this.selectedIds.clear();

                    for (CampusGoodsPurchased purchased : goods) {
                        if (purchased.getCheck()) {
                            this.selectedIds.add(purchased.getId());
                        }
                    }
                }
                break;
            case 2:
                // Adding to a set, so ids that are already selected are not counted twice.
                for (CampusGoodsPurchased purchased : goods) {
                    purchased.setCheck(true);
                    selectedIds.add(purchased.getId());
                }
                break;
            case 3:
                for (CampusGoodsPurchased purchased : goods) {
                    purchased.setCheck(false);
                    this.selectedIds.remove(purchased.getId());
                }
                break;
            default:
        }
        return goods;
    }

    /**
     * Does nothing beyond the null check; load-more is disabled in setupRecyclerView.
     */
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
    }

    /**
     * Requires arguments carrying a non-null storeId, as Factory.newInstance provides; a missing
     * bundle or storeId throws a NullPointerException. storeId is copied into params, which both
     * this load and onRefresh pass to the presenter. Search and list are set up before the first
     * load so the result has an adapter to land in.
     */
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            storeId = bundle.getString("storeId");

            Bundle arguments = this.getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                type = arguments.getString("type");
                if (storeId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                params.put("storeId", storeId);

                TextView commitView = (TextView) this.findViewCached(R.id.tv_commit);
                Intrinsics.checkExpressionValueIsNotNull(commitView, "tv_commit");
                commitView.setText("采购");

                this.setupSearch();
                this.setupRecyclerView();

                this.mPresenter.loadProcureList(params);
            }
        }
    }

    /**
     * Shows the size of selectedIds, not the number of checked rows on screen. The two can differ,
     * since mode 2 adds ids without removing ones kept from earlier lists.
     */
    public final void updateCountText() {
        selectedCount = this.selectedIds.size();

        TextView countView = (TextView) GoodsManageFragment.this.findViewCached(R.id.tv_count);
        Intrinsics.checkExpressionValueIsNotNull(countView, "tv_count");
        countView.setText((CharSequence) ("数量:" + GoodsManageFragment.this.selectedCount));
    }

    /**
     * Hides all three status overlays (load error, network error, no content) before new content
     * or a new request.
     */
    public final void removePreviousView() {
        this.hideLoadErrorView();
        this.hideNetworkErrView();
        this.hideNoContentView();
    }

    /**
     * Presenter callback after batchSaveTeam succeeds: shows a toast and closes the host activity.
     */
    public final void onPurchaseSuccess() {
        ToastUtils.showToast("采购成功");
        this.activity.finish();
    }

    public void onClick(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        int id = v.getId();
        // The first branch matches a literal numeric id. It submits only when at least one id is
        // selected, sending storeId and the selected ids as a list in selectedIds' insertion
        // order.
        if (id == 2131364171) {
            if (!selectedIds.isEmpty()) {
                Map map = MapsKt.mapOf(
                        TuplesKt.to("storeId", storeId),
                        TuplesKt.to("goodIds", CollectionsKt.toList(selectedIds))
                );

                this.mPresenter.batchSaveTeam(map);
            }
        } else if (id == com.quasanix.chat.R.id.tv_select) {
            this.toggleSelectAll();
        }
    }

    /**
     * Cycles selectMode 1 to 2, 2 to 3 and 3 back to 2, setting the toggle's icon to match, then
     * reapplies selection to the rows already shown. An empty list leaves everything unchanged; a
     * null adapter or null data throws a NullPointerException. Example: after a row tap leaves
     * mode 1, one press checks every row and a second press unchecks them all.
     */
    public final void toggleSelectAll() {
        Boolean isEmpty = null;

        if (adapter != null) {
            if (adapter.getData() != null) {
                if (adapter.getData() == null || adapter.getData().isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
            }
        }

        if (isEmpty == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (!isEmpty) {
            switch (selectMode) {
                case 1:
                    selectMode = 2;
                    ((TextView) this.findViewCached(R.id.tv_select))
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_default_checked, 0, 0, 0);
                    break;
                case 2:
                    selectMode = 3;
                    ((TextView) this.findViewCached(R.id.tv_select))
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unsel, 0, 0, 0);
                    break;
                case 3:
                    selectMode = 2;
                    ((TextView) this.findViewCached(R.id.tv_select))
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_default_checked, 0, 0, 0);
            }

            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                List<CampusGoodsPurchased> items = adapter.getData();
                Intrinsics.checkExpressionValueIsNotNull(items, "purchaseAdapter!!.data");
                // applySelection edits the adapter's own items in place, so its return value is
                // not needed before notifyDataSetChanged redraws every row.
                applySelection(items);

                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    adapter.notifyDataSetChanged();
                    updateCountText();
                }
            }
        }
    }

    /**
     * Pull-to-refresh clears status overlays, resets pageNum to 1 and reloads with the same
     * params; the result arrives in onGoodsLoaded.
     */
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        this.removePreviousView();

        this.pageNum = 1;
        this.mPresenter.loadProcureList(params);
    }

    /**
     * Toggles one row's check and mirrors it in selectedIds; the adapter parameter is ignored in
     * favour of the field. The toggle icon and selectMode then come from a size comparison alone:
     * fewer selected ids than listed rows gives mode 1, otherwise mode 2. Example: 3 rows with 2
     * selected gives 2 < 3, so mode 1; selecting the third gives mode 2.
     */
    public void onItemClick(@Nullable BaseQuickAdapter adapter, @Nullable View view, int position) {
        if (this.adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CampusGoodsPurchased purchased = this.adapter.getData().get(position);

        boolean checked = !purchased.getCheck();
        if (this.adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.adapter.getData().get(position).setCheck(checked);
        if (checked) {
            selectedIds.add(purchased.getId());
        } else {
            selectedIds.remove(purchased.getId());
        }

        int selectedSize = selectedIds.size();
        if (this.adapter != null) {
            if (selectedSize < this.adapter.getData().size()) {
                selectMode = 1;
                ((TextView) this.findViewCached(R.id.tv_select))
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_unsel, 0, 0, 0);
            } else {
                selectMode = 2;
                ((TextView) this.findViewCached(R.id.tv_select))
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_default_checked, 0, 0, 0);
            }

            updateCountText();
            if (this.adapter != null) {
                // Only the tapped row is redrawn, with 0 passed as the change payload.
                this.adapter.notifyItemChanged(position, 0);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Reset to 1 by onRefresh.
     */
    public int pageNum = 1;
    public int selectedCount;
    /**
     * 1 keeps each row's stored selection, 2 selects all and 3 clears all; applySelection acts on
     * it.
     */
    public int selectMode = 1;
    @Nullable
    public String type;
    @Nullable
    public String storeId;
    public GoodsPurchaseAdapter adapter;
    /**
     * Request arguments reused by the initial load and by every refresh.
     */
    public Map<String, Object> params = new LinkedHashMap<>();
    /**
     * View id to found view; created lazily by findViewCached.
     */
    public HashMap viewCache;

    /**
     * Ids of checked goods, kept across loads. As a set it ignores duplicates, and its insertion
     * order becomes the order of goodIds on submit.
     */
    @NotNull
    public Set<String> selectedIds = new LinkedHashSet<>();

    public static final GoodsManageFragment.Factory Companion = new GoodsManageFragment.Factory((DefaultConstructorMarker) null);

    /**
     * Returns the cached view for id, or looks it up in the fragment's root view on a miss.
     * Without a root view it returns null and caches nothing. A lookup that finds nothing stores
     * null, so the next call searches again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public int getLayoutId() {
        return R.layout.fragment_goods_manage;
    }

    /**
     * Clearing the cache keeps views from a destroyed hierarchy from being returned once the view
     * is recreated.
     */
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            viewCache.clear();
        }
    }


    @NotNull
    public TeamProcurePresenter initPresenter() {
        return new TeamProcurePresenter();
    }

    /**
     * Static accessor that gives other classes this fragment's params map; activityOf below does
     * the same for the host activity.
     */
    public static final Map paramsOf(GoodsManageFragment $this) {
        return $this.params;
    }

    public static final Activity activityOf(GoodsManageFragment $this) {
        return $this.activity;
    }

    /**
     * Builds fragments whose arguments carry storeId and type, the two keys initUI reads.
     */
    public static final class Factory {
        @NotNull
        public final GoodsManageFragment newInstance(@NotNull String storeId, @NotNull String type) {
            Intrinsics.checkParameterIsNotNull(storeId, "storeId");
            Intrinsics.checkParameterIsNotNull(type, "type");
            GoodsManageFragment fragment = new GoodsManageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("storeId", storeId);
            bundle.putString("type", type);

            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory() {
        }

        /**
         * Delegating constructor used to create the static Companion instance.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

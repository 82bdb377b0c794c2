/*
 * Store management screen with entries for approval, store info, publishing articles, goods,
 * orders, finance, article management and reimbursement. FACTORY.newInstance packs the manager
 * flag and the org, store, campus and name strings into the arguments Bundle, and every later
 * method reads them back by the same keys. initUI hides manager-only views for non-managers and
 * registers the fragment as the click listener for each entry. onClick then dispatches on the view
 * id, starting activities by Intent or navigating ARouter paths. Views are looked up through a map
 * cache that onDestroyView empties.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.StoreDetailActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 校园店铺经营 Fragment
 */
public final class StoreBusinessFragment extends BaseCompatFragment implements View.OnClickListener {

    /**
     * Copied from the arguments in updateManagerViews; it stays false until initUI has run.
     */
    public boolean isManager;
    /**
     * Shared stateless factory; the static newInstance just delegates to it.
     */
    public static final  FACTORY FACTORY = new FACTORY();

    public static StoreBusinessFragment newInstance(boolean isManager, String orgId, String storeId, String campusId, String storeName) {
        return FACTORY.newInstance(isManager, orgId, storeId, campusId, storeName);
    }
    /**
     * Cache from view id to found View, created lazily by findCachedView and emptied in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onClick(@NotNull View v) {

        Intrinsics.checkParameterIsNotNull(v, "v");
        // Ids not listed fall to default and do nothing. Each branch reads values from
        // getArguments, so the fragment must have been built through the factory.
        switch (v.getId()) {
            case R.id.rl_Approval:
                this.openApproval();
                break;
            case R.id.tvStoreInfo:
                this.openStoreDetail();
                break;
            case R.id.tvPublishAct:
                // Opens the article editor for this org, flagged as a store article.
                ARouter.getInstance().build("/work/editArticle").withString("orgId", this.getArguments().getString("orgId")).withBoolean("isStoreArticle", true).navigation();
                break;
            case R.id.tvGoodsMg:
                this.openGoodsManager();
                break;
            case R.id.tvOrderMg:
                this.openStoreOrders();
                break;
            case R.id.tvFinance: {
                // Builds a Flutter route string. For example, storeId "42" gives
                // "FinancialVC?storeId=42", and a missing storeId yields "storeId=null".
                StringBuffer route = new StringBuffer().append("FinancialVC").append("?storeId=" + this.getArguments().getString("storeId"));
                Intrinsics.checkExpressionValueIsNotNull(route, "StringBuffer().append(\"F\u2026String(Config.storeId)}\")");
                ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
                break;
            }
            case R.id.tvArticleMg:
                this.openArticleManagement();
                break;
            case R.id.tvReimburse:
                // The reimbursement entry opens the society member route, passing storeName as
                // orgName and isCommandCenter as false.
                ARouter.getInstance().build("/work/societyMember").withString("orgId", this.getArguments().getString("orgId")).withString("orgName", this.getArguments().getString("storeName")).withBoolean("isCommandCenter", false).navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Each Intent-based opener passes storeId from the arguments; openGoodsManager also adds
     * campusId.
     */
    public final void openStoreDetail() {
        Intent intent = new Intent(activity, StoreDetailActivity.class);
        intent.putExtra("storeId", this.getArguments().getString("storeId"));
        this.startActivity(intent);
    }

    public final void openApproval() {
        ARouter.getInstance().build("/work/IApproved").withString("orgId", this.getArguments().getString("orgId")).navigation();
    }

    public final void openStoreOrders() {
        Intent intent = new Intent(activity, SchoolStoreOrderActivity.class);
        intent.putExtra("storeId", this.getArguments().getString("storeId"));
        this.startActivity(intent);
    }

    public final void openGoodsManager() {
        Intent intent = new Intent(activity, GoodsManagerActivity.class);
        intent.putExtra("storeId", this.getArguments().getString("storeId"));
        intent.putExtra("campusId", this.getArguments().getString("campusId"));
        this.startActivity(intent);
    }

    public final void openArticleManagement() {
        ARouter.getInstance().build("/work/articleManagement").withString("orgId", this.getArguments().getString("orgId")).withBoolean("isStoreArticle", true).navigation();
    }

    /**
     * updateManagerViews runs first, so non-manager views are already GONE before listeners are
     * attached; those hidden views still get listeners but cannot be tapped.
     */
    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        this.updateManagerViews();
        ((RelativeLayout)this.findCachedView(R.id.rl_Approval)).setOnClickListener(this);
        ((TextView)this.findCachedView(R.id.tvPublishAct)).setOnClickListener(this);
        ((TextView)this.findCachedView(R.id.tvGoodsMg)).setOnClickListener(this);
        ((TextView)this.findCachedView(R.id.tvOrderMg)).setOnClickListener(this);
        ((TextView)this.findCachedView(R.id.tvFinance)).setOnClickListener(this);
        ((TextView)this.findCachedView(R.id.tvArticleMg)).setOnClickListener(this);
        ((TextView)this.findCachedView(R.id.tvReimburse)).setOnClickListener(this);
        ((TextView)this.findCachedView(R.id.tvStoreInfo)).setOnClickListener(this);
    }

    /**
     * Managers keep every view as the layout defines it; for non-managers, approval, store info
     * and llShowPower are set to GONE. The Kotlin checks throw if an id is missing from the
     * layout, because findCachedView then returns null.
     */
    public final void updateManagerViews() {
        this.isManager = this.getArguments().getBoolean("isManager");
        if (!this.isManager) {
            RelativeLayout approvalLayout = (RelativeLayout)this.findCachedView(R.id.rl_Approval);
            Intrinsics.checkExpressionValueIsNotNull(approvalLayout, "rl_Approval");
            approvalLayout.setVisibility(View.GONE);
            TextView storeInfoView = (TextView)this.findCachedView(R.id.tvStoreInfo);
            Intrinsics.checkExpressionValueIsNotNull(storeInfoView, "tvStoreInfo");
            storeInfoView.setVisibility(View.GONE);
            LinearLayout powerLayout = (LinearLayout)this.findCachedView(R.id.llShowPower);
            Intrinsics.checkExpressionValueIsNotNull(powerLayout, "llShowPower");
            powerLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_business;
    }

    /**
     * Clears the cache after the view hierarchy is torn down, so a recreated view does not get
     * stale Views from the old one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Creates the map lazily, then returns a cached View by id, or otherwise searches getView()
     * and caches the result. When getView() is null, it returns null without caching. A null
     * findViewById result is stored but reads back as null, so the next call searches again.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return (View)null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public static final class FACTORY {
        @NotNull
        public final StoreBusinessFragment newInstance(boolean isManager, @NotNull String orgId, @NotNull String storeId, @NotNull String campusId, @NotNull String storeName) {
            Intrinsics.checkParameterIsNotNull(orgId, "orgId");
            Intrinsics.checkParameterIsNotNull(storeId, "storeId");
            Intrinsics.checkParameterIsNotNull(campusId, "campusId");
            Intrinsics.checkParameterIsNotNull(storeName, "storeName");
            StoreBusinessFragment fm = new StoreBusinessFragment();
            Bundle bd = new Bundle();
            bd.putBoolean("isManager", isManager);
            bd.putString("orgId", orgId);
            bd.putString("storeId", storeId);
            bd.putString("campusId", campusId);
            bd.putString("storeName", storeName);
            fm.setArguments(bd);
            return fm;
        }

        public FACTORY() {
        }
    }
}

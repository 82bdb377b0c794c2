/*
 * Shows one school store's goods as a horizontal tab strip above a pager of category pages.
 * newInstance puts the SchoolStoreBean into the arguments, and initUI reads it back, asks
 * CampusPresenter to load school orgs for the store's campus and builds the tab list.
 * setSchoolLeader and bindCategories then fill a fresh ShoppingPagerAdapter and the tab titles, so
 * store must be set before bindCategories runs. Tab taps move the pager, and page selection moves
 * the tab highlight. Every view lookup goes through an id cache that onDestroyView empties.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.CommodityCategoryBean;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;
import com.quasanix.md51schoollife.bean.SchoolStoreBean;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.store.MyViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 校内购物 商家购物
 */

public final class StoreShoppingFragment extends BaseMVPCompatFragment<CampusPresenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ViewPager.OnPageChangeListener {
    @Override
    public void onClick(@Nullable View view) {
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Static entry point for callers, with the same result as Companion.newInstance.
     */
    public static StoreShoppingFragment newInstance(SchoolStoreBean storeBean) {
        return Companion.newInstance(storeBean);
    }
    /**
     * Maps a layout id to its view in the current view hierarchy; the map is created on the first
     * lookup.
     */
    public HashMap viewCache;
    /**
     * Set in initUI from the "store" argument; any later read while it is unset throws
     * UninitializedPropertyAccessException.
     */
    @NotNull
    public SchoolStoreBean store;
    /**
     * Null until setSchoolLeader runs; bindCategories passes it on only when present.
     */
    public SchoolLeaderBean schoolLeader;
    @NotNull
    public ShopTabAdapter tabAdapter;
    /**
     * Replaced by a new adapter on each bindCategories call.
     */
    @NotNull
    public ShoppingPagerAdapter vpAdapter;

    public static final class Companion {
        public Companion() {
        }

        // Kotlin's synthetic constructor variant taking a marker argument
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final StoreShoppingFragment newInstance(@NotNull SchoolStoreBean storeBean) {
            // A null store bean throws at once.
            Intrinsics.checkParameterIsNotNull(storeBean, "storeBean");
            StoreShoppingFragment fragment = new StoreShoppingFragment();
            Bundle data = new Bundle();
            // This key must match the one initUI reads.
            data.putParcelable("store", storeBean);
            fragment.setArguments(data);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_shopping;
    }

    @Override
    @NotNull
    public CampusPresenter initPresenter() {
        return new CampusPresenter();
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments at all, nothing is loaded and store stays unset; arguments without a
        // "store" entry throw a NullPointerException below.
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("store");
            if (parcelable != null) {
                this.store = (SchoolStoreBean) parcelable;
                CampusPresenter mPresenter = (CampusPresenter) this.mPresenter;
                SchoolStoreBean schoolStore = this.store;
                if (schoolStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                mPresenter.loadSchoolOrgs(schoolStore.getCampusId());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        RecyclerView rvTab = (RecyclerView) findCachedView(R.id.rv_tab);
        Intrinsics.checkExpressionValueIsNotNull(rvTab, "rv_tab");
        // Orientation 0 is horizontal, and the layout is not reversed.
        rvTab.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        tabAdapter = new ShopTabAdapter();
        RecyclerView rv_tab2 = (RecyclerView) findCachedView(R.id.rv_tab);
        Intrinsics.checkExpressionValueIsNotNull(rv_tab2, "rv_tab");
        ShopTabAdapter shopTabAdapter = this.tabAdapter;
        if (shopTabAdapter != null) {
            rv_tab2.setAdapter(shopTabAdapter);
            ShopTabAdapter shopTabAdapter2 = this.tabAdapter;
            if (shopTabAdapter2 != null) {
                // Tab taps come back to this fragment's onItemClick.
                shopTabAdapter2.setOnItemClickListener(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
            throw null;
        }
    }

    @Override
    public void onItemClick(@Nullable BaseQuickAdapter baseQuickAdapter, @Nullable View view, int i) {
        // Each findCachedView result here must be non-null, so the view must exist; otherwise the
        // check throws.
        ViewPager vp_goods = (MyViewPager) findCachedView(R.id.vp_goods);
        Intrinsics.checkExpressionValueIsNotNull(vp_goods, "vp_goods");
        // Tapping the tab of the page already shown does nothing. Example: on page 2, tapping tab
        // 0 highlights tab 0 and moves the pager to page 0.
        if (i != vp_goods.getCurrentItem()) {
            ShopTabAdapter shopTabAdapter = this.tabAdapter;
            if (shopTabAdapter != null) {
                shopTabAdapter.setSelectedPosition(i);
                ViewPager viewPager = (MyViewPager) findCachedView(R.id.vp_goods);
                Intrinsics.checkExpressionValueIsNotNull(viewPager, "vp_goods");
                viewPager.setCurrentItem(i);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
            throw null;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }


    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the highlighted tab on the page the pager shows; tabAdapter must already exist, so
        // initUI has to have run.
        ShopTabAdapter shopTabAdapter = this.tabAdapter;
        if (shopTabAdapter != null) {
            shopTabAdapter.setSelectedPosition(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
            throw null;
        }
    }

    public final void setSchoolLeader(@NotNull SchoolLeaderBean schoolLeaderBean) {
        Intrinsics.checkParameterIsNotNull(schoolLeaderBean, "schoolLeaderBean");
        // The leader is only stored here. An adapter built earlier never sees it, so this call
        // must come before bindCategories for the leader to reach the pager.
        schoolLeader = schoolLeaderBean;
    }

    public final void bindCategories(@NotNull List<? extends CommodityCategoryBean> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Each call builds a new adapter on the child fragment manager and drops the previous one.
        vpAdapter = new ShoppingPagerAdapter(getChildFragmentManager());
        SchoolLeaderBean it = schoolLeader;

        if (it != null) {
            ShoppingPagerAdapter shoppingPagerAdapter = vpAdapter;
            if (shoppingPagerAdapter != null) {
                shoppingPagerAdapter.setSchoolLeader(it);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vpAdapter");
                throw null;
            }
        }
        ShoppingPagerAdapter shoppingPagerAdapter2 = vpAdapter;
        if (shoppingPagerAdapter2 != null) {
            SchoolStoreBean schoolStore = store;
            if (schoolStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
            String campusId = schoolStore.getCampusId();
            SchoolStoreBean schoolStore2 = store;
            if (schoolStore2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
            String storeId = schoolStore2.getStoreId();
            // The categories go in with the campus id and store id of this fragment's store.
            shoppingPagerAdapter2.setCategories((List) data, campusId, storeId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vpAdapter");
            throw null;
        }
        ViewPager vp_goods = (MyViewPager) findCachedView(R.id.vp_goods);
        Intrinsics.checkExpressionValueIsNotNull(vp_goods, "vp_goods");
        ShoppingPagerAdapter shoppingPagerAdapter3 = vpAdapter;
        if (shoppingPagerAdapter3 != null) {
            vp_goods.setAdapter(shoppingPagerAdapter3);
            ViewPager vp_goods2 = (MyViewPager) findCachedView(R.id.vp_goods);
            Intrinsics.checkExpressionValueIsNotNull(vp_goods2, "vp_goods");
            // The pager always starts again at its first page after new categories arrive.
            vp_goods2.setCurrentItem(0);
            List tabs = new ArrayList();
            // Tab 0 has this fixed title, followed by one tab per category in list order. Example:
            // categories "A" and "B" give the titles "好物", "A", "B".
            tabs.add("好物");
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (CommodityCategoryBean it2 : data) {
                String categoryName = it2.getCategoryName();
                // A category without a name throws here.
                Intrinsics.checkExpressionValueIsNotNull(categoryName, "it.categoryName");
                results.add(Boolean.valueOf(tabs.add(categoryName)));
            }
            ShopTabAdapter shopTabAdapter = tabAdapter;
            if (shopTabAdapter != null) {
                // setNewData replaces the whole tab list.
                shopTabAdapter.setNewData(tabs);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tabAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vpAdapter");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the view just destroyed; clearing the cache makes the next
        // lookup search the new view.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or finds it in getView() and caches it. With no view
     * yet, or none any more, it returns null and caches nothing. A null lookup result is stored
     * too, but since null reads as a miss, it is searched for again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            Integer valueOf = Integer.valueOf(i);
            View findViewById = view2.findViewById(i);
            this.viewCache.put(valueOf, findViewById);
            return findViewById;
        }
        return view;
    }
}

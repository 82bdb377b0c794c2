/*
 * Shows a paged, three-column grid of campus societies loaded through OrgOfCampusPresenter.
 * initData fills the shared params map from the arguments, falling back to the logged-in user's
 * school id, and requests page 1. Refresh, load-more and scroll listeners are built around this
 * fragment, and static accessors expose its adapter, type, page and params. Create, exit and
 * school-switch EventBus events reset to page 1 and reload. onDataLoaded replaces the list on page
 * 1 and appends otherwise.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.event.ExitSocietySuccessEvent;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.CreateSocietySuccessEvent;
import com.quasanix.md51schoollife.event.RefreshSocietyListEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocietyWholeFragment extends BaseMVPCompatFragment<OrgOfCampusPresenter> {
    public SocietyItemAdapter2 adapter;
    /**
     * This value is read from the arguments and exposed through getType, but requests built here
     * always send type "ALL".
     */
    public String type = "";
    /**
     * Page numbers start at 1; onDataLoaded checks page == 1 to choose between replacing and
     * appending.
     */
    public int page = 1;
    public String schoolId = "";
    /**
     * One request map is changed in place and handed to the presenter on every load.
     */
    public final HashMap<String, Object> params = new HashMap<>();

    @Override
    public void initData() {
        super.initData();
        // String.valueOf turns a missing bundle or a missing key into the text "null" rather than
        // a null reference.
        type = String.valueOf(getArguments() != null ? getArguments().getString("type") : null);
        schoolId = String.valueOf(getArguments() != null ? getArguments().getString("schoolId") : null);
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("schoolId", schoolId);
        params.put("type", "ALL");
        // Without a school id from the arguments, the logged-in user's school is used instead.
        if(!StringUtils.isEmpty(schoolId)){
            schoolId = schoolId;
        }else {
            UserInfoBean userInfoBean = UserManager.getUserInfo();
            // This throws IllegalStateException if UserManager has no user info.
            Intrinsics.checkExpressionValueIsNotNull(userInfoBean, "UserManager.getUserInfo()");
            String string = userInfoBean.getSchoolId();
            schoolId = string;
        }
        params.put("schoolId", schoolId);
        // The first load asks for page 1 with a page size of 10.
        mPresenter.loadOrgOfCampus(params);
    }

    @RequiresApi(23)
    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // The check stops a second run of initUI from registering again, which EventBus rejects
        // with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        adapter = new SocietyItemAdapter2(activity, mRxManager);
        RecyclerView whole_recycle = (RecyclerView) findCachedView(R.id.whole_recycle);
        whole_recycle.setLayoutManager(new GridLayoutManager(activity, 3));
        whole_recycle.setAdapter(adapter);
        // Scroll, refresh and load-more listeners all receive this fragment.
        whole_recycle.setOnScrollChangeListener(new ScrollChangeListener(this));
        SmartRefreshLayout smart_refresh = (SmartRefreshLayout) findCachedView(R.id.smart_refresh);
        smart_refresh.setOnRefreshListener(new FragmentRefreshListener(this));
        smart_refresh.setOnLoadMoreListener(new LoadMoreListener(this));
        adapter.setOnItemChildClickListener(new SocietyChildClickListener(this));
    }

    @Subscribe
    public final void createSocietySuccess(@NotNull CreateSocietySuccessEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        page = 1;
        // page is set to 1 first because resetParams copies the current page into the map.
        resetParams();
        mPresenter.loadOrgOfCampus(params);
    }

    @Subscribe
    public final void exitSocietySuccess(@NotNull ExitSocietySuccessEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        page = 1;
        resetParams();
        mPresenter.loadOrgOfCampus(params);
    }

    @Subscribe
    public final void refreshSocietyList(@NotNull RefreshSocietyListEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The event's school id replaces the stored one before the params are rebuilt, so the
        // reload queries the new school.
        String schoolId = event.getBean().getSchoolId();
        Intrinsics.checkExpressionValueIsNotNull(schoolId, "event.bean.schoolId");
        this.schoolId = schoolId;
        page = 1;
        resetParams();
        mPresenter.loadOrgOfCampus(params);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming hidden, any selected item is redrawn and the selection cleared.
        // notifyItemChanged only schedules the rebind, which runs after clearSelectedPosition, so
        // the row redraws unselected.
        if (!isVisibleToUser && adapter != null) {
            int selectedPosition = adapter.getSelectedPosition();
            if (selectedPosition > -1) {
                adapter.notifyItemChanged(selectedPosition);
                adapter.clearSelectedPosition();
            }
        }
    }

    /**
     * The map is cleared and then refilled with all four keys, so nothing from an earlier request
     * survives; page and schoolId are read at call time.
     */
    public final void resetParams() {
        params.clear();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("type", "ALL");
        params.put("schoolId", schoolId);
    }

    public final void onDataLoaded(@Nullable CommonDataListBean<SocietyItemInfoBean> bean) {
        // A null result raises NullPointerException through Intrinsics.
        if (bean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Load-more stays enabled only while the latest page returned at least one item, so an
        // empty page ends paging.
        List<SocietyItemInfoBean> items = bean.getItems();
        ((SmartRefreshLayout) findCachedView(R.id.smart_refresh)).setEnableLoadMore(bean.getItems().size() > 0);
        // Page 1 means a first load or a reset, so the list is replaced; later pages are appended.
        if (page == 1) {
            adapter.setNewData(items);
        } else {
            adapter.addData(items);
        }
    }

    @Override
    @NotNull
    public OrgOfCampusPresenter initPresenter() {
        return new OrgOfCampusPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_society_whole;
    }

    /**
     * The factory's newInstance puts type and schoolId into the arguments bundle that initData
     * reads.
     */
    public static final SocietyWholeFragment.SocietyWholeFragmentFactory companion = new SocietyWholeFragment.SocietyWholeFragmentFactory(null);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops it returning views from the destroyed layout once a new
        // view is created.
        clearViewCache();
    }

    public static final class SocietyWholeFragmentFactory {
        @NotNull
        public final SocietyWholeFragment newInstance(@NotNull String type, @NotNull String schoolId) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
            SocietyWholeFragment fragment = new SocietyWholeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("schoolId", schoolId);
            fragment.setArguments(bundle);
            return fragment;
        }

        public SocietyWholeFragmentFactory() {
        }

        public SocietyWholeFragmentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * These static accessors let other classes read the adapter, type and params, and read or set
     * the page.
     */
    public static final SocietyItemAdapter2 getAdapter(SocietyWholeFragment fragment) {
        return fragment.adapter;
    }

    public static final String getType(SocietyWholeFragment fragment) {
        return fragment.type;
    }

    public static final int getPage(SocietyWholeFragment fragment) {
        return fragment.page;
    }

    public static final void setPage(SocietyWholeFragment fragment, int page) {
        fragment.page = page;
    }

    public static final HashMap getParams(SocietyWholeFragment fragment) {
        return fragment.params;
    }

    /**
     * Maps a view id to its View and is filled on demand by findCachedView.
     */
    public HashMap _$_findViewCache;

    public void clearViewCache() {
        if(_$_findViewCache != null) _$_findViewCache.clear();
    }

    /**
     * Checks the cache first; on a miss it searches the root view and stores the result. It
     * returns null without caching while getView() is null, and a cached null fails the view ==
     * null test, so that id is searched again on the next call.
     */
    public View findCachedView(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View)_$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            _$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }
}

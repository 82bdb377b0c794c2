/*
 * Shows the full list of majors for one study level, loaded in a single unpaged request to
 * MajorApi.getAllMajors and handed to an AllMajorObserver that holds this activity. initView
 * builds the list and its MajorAdapter, binds the click listeners and starts the first load. After
 * that, a pull-down refresh and the filter dialog both lead back into loadData. The helper classes
 * reach state shared with this activity through the static getters and setters: level picks what
 * is requested, loading stops overlapping requests, and filterType seeds the filter dialog.
 */
package com.quasanix.aspiration.modules.major.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.modules.search.activity.UniversitySearchActivity;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AllMajorItemClickListener;
import unnamed.AllMajorObserver;
import unnamed.AllMajorPresenter;
import unnamed.AllMajorSwitchListener;
import unnamed.MajorAdapter;
import unnamed.MajorApi;
import unnamed.MajorCategoryClickListener;
import unnamed.MajorFilterDialogFragment;

public final class AllMajorActivity extends BaseMVPCompatActivity<AllMajorPresenter> implements View.OnClickListener, OnRefreshListener {
    /**
     * Level sent with every request; it starts as "BACHELOR" and changes only through setLevel.
     */
    public String level = "BACHELOR";
    public MajorAdapter adapter;
    @NotNull
    public MajorFilterDialogFragment filterFragment;
    /**
     * Passed to MajorFilterDialogFragment.newInstance so the dialog opens on the last chosen
     * filter; written only through setFilterType.
     */
    public int filterType;
    /**
     * Set true when a request starts; the only way shown to clear it is setLoading, and until that
     * runs every further loadData call does nothing.
     */
    public boolean loading;
    public HashMap _$_findViewCache;

    public static final Activity getActivity(AllMajorActivity activity) {
        return activity.activity;
    }

    /**
     * Lets helper classes reach the adapter; it throws UninitializedPropertyAccessException if
     * called before setupRecyclerView has created the adapter.
     */
    public static final MajorAdapter getAdapter(AllMajorActivity activity) {
        MajorAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return adapter;
    }

    public static final String getLevel(AllMajorActivity activity) {
        return activity.level;
    }

    public static final void callLoadData(AllMajorActivity activity) {
        activity.loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_major;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before loadData's observer can deliver results to it, so the list
        // is set up first and the load starts last.
        setupRecyclerView();
        bindListeners();
        loadData();
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view fails at once with a NullPointerException rather than reading an id.
        if (v == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int id = v.getId();
        if (id == R.id.tvSwitchState) {
            showFilterDialog();
        } else if (id == R.id.ivSearch) {
            // Opens the shared search screen in major-search mode with an empty starting keyword.
            UniversitySearchActivity.Companion.launchWithKey(this, "search_major", "");
        }
    }

    public final void loadData() {
        if (!loading) {
            loading = true;
            // RxHelper.applySchedulers sets the threading, and AllMajorObserver gets both this
            // activity and mRxManager so it can act on the result.
            NetworkManager.getRetrofit().create(MajorApi.class).getAllMajors(level).compose(RxHelper.applySchedulers()).subscribe(new AllMajorObserver(this, mRxManager));
        }
    }

    @NotNull
    @Override
    public AllMajorPresenter initPresenter() {
        return new AllMajorPresenter();
    }

    @NotNull
    @Override
    public String getTitleText() {
        return "全部专业";
    }

    /**
     * Turns the switch label's arrow upward while the dialog is open; a new dialog is built on
     * every call from the current filterType.
     */
    public final void showFilterDialog() {
        ((TextView) _$_findCachedViewById(R.id.tvSwitchState)).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.icon_arrow_up, 0);
        filterFragment = MajorFilterDialogFragment.Companion.newInstance("filter_major", filterType);
        if (filterFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
            throw null;
        }
        // AllMajorSwitchListener receives the user's choice; the fragment is then shown with no
        // tag.
        filterFragment.setCallback(new AllMajorSwitchListener(this));
        if (filterFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterFragment");
            throw null;
        }
        filterFragment.show(getSupportFragmentManager(), null);
    }


    public final void bindListeners() {
        ((TextView) _$_findCachedViewById(R.id.tvSwitchState)).setOnClickListener(this);
        ((ImageView) _$_findCachedViewById(R.id.ivSearch)).setOnClickListener(this);
    }


    /**
     * Pull-down refresh is enabled but load-more is switched off, because the whole list comes
     * from one request with no page parameter.
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter holds this activity; its item taps and category taps go to the two listener
        // objects attached below.
        adapter = new MajorAdapter(this);
        recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.setOnItemClickListener(new AllMajorItemClickListener(this));
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.setListener(new MajorCategoryClickListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).setOnRefreshListener(this);
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refreshLayout)).setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // A refresh passes through the same loading guard, so pulling during a load sends no
        // second request.
        loadData();
    }

    /**
     * Static setters give helper classes write access to level, loading and filterType.
     */
    public static final void setLevel(AllMajorActivity activity, String level) {
        activity.level = level;
    }

    public static final void setLoading(AllMajorActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static final void setFilterType(AllMajorActivity activity, int filterType) {
        activity.filterType = filterType;
    }

    // Looks up a view by id and caches it for later calls.
    public View _$_findCachedViewById(int viewId) {
        // The cache map is created on the first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(viewId);
        // findViewById runs only on a miss; a null result is stored too, but because it reads back
        // as null it is looked up again on the next call.
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
}

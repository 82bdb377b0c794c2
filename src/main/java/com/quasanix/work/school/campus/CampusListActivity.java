/*
 * Lists every campus of one school. initData registers with the EventBus and reads the school id
 * and team-charger flag. initView sets up a SlideRecyclerView with sliding turned off and asks the
 * presenter for the list, and the presenter answers through setCampusList. Add-campus and
 * modify-campus events reload the same list. Item listeners, child-click listeners and the add
 * action reach this activity's state through the static accessors.
 */
package com.quasanix.work.school.campus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.event.AddCampusEvent;
import com.quasanix.common.event.ModifyCampusEvent;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.SlideRecyclerView;
import com.quasanix.work.R;
import com.quasanix.work.bean.CampusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AddCampusClickListener;
import unnamed.CampusItemClickListener;
import unnamed.CampusItemChildClickListener;
import unnamed.CampusListPresenter;
import unnamed.CampusAdapter2;

/**
 * 所有校区列表
 */
@Route(path = "/work/campusList")
public final class CampusListActivity extends BaseMVPCompatActivity<CampusListPresenter> {

    public CampusAdapter2 campusAdapter;
    public String schoolId;
    public boolean asTeamCharger;
    public HashMap viewCache;

    /**
     * Both handlers ignore the event's contents and reload the whole list for schoolId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void ModifyCampusEvent(@NotNull ModifyCampusEvent event) {
        mPresenter.loadCampusList(schoolId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void AddCampusEvent(@NotNull AddCampusEvent event) {
        mPresenter.loadCampusList(schoolId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_list;
    }

    @Override
    public void initData() {
        super.initData();
        // The guard avoids registering this subscriber twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        schoolId = getIntent().getStringExtra("school_id");
        asTeamCharger = getIntent().getBooleanExtra("asTeamCharger", false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Only team chargers get the "添加校区" (add campus) action in the title bar.
        if (asTeamCharger) {
            setRightTitle("添加校区", new AddCampusClickListener(this));
        }
        // The adapter starts with an empty list; rows appear only when the presenter calls
        // setCampusList.
        ArrayList arrayList = new ArrayList();
        campusAdapter = new CampusAdapter2(arrayList);
        campusAdapter.setOnItemClickListener(new CampusItemClickListener(this));
        campusAdapter.setOnItemChildClickListener(new CampusItemChildClickListener(this));
        ((SlideRecyclerView) findCachedView(R.id.rvCampus)).setSlideEnable(false);
        ((SlideRecyclerView) findCachedView(R.id.rvCampus)).setLayoutManager(new LinearLayoutManager(this));
        ((SlideRecyclerView) findCachedView(R.id.rvCampus)).setAdapter(campusAdapter);
        mPresenter.loadCampusList(schoolId);
    }

    @NotNull
    @Override
    public CampusListPresenter initPresenter() {
        return new CampusListPresenter();
    }

    /**
     * Replaces every row with the given list.
     */
    public final void setCampusList(@NotNull List<CampusBean> list) {
        campusAdapter.setNewData(list);
    }

    public final void closeSlideMenu() {
        ((SlideRecyclerView) findCachedView(R.id.rvCampus)).closeMenu();
    }

    /**
     * Runs after a delete request has been submitted. It closes the open slide menu, reloads the
     * list and shows "你的删除申请已提交", telling the user the deletion request was sent.
     */
    public final void onDeleteSubmitted() {
        ((SlideRecyclerView) findCachedView(R.id.rvCampus)).closeMenu();
        mPresenter.loadCampusList(schoolId);
        ToastUtils.showToast("你的删除申请已提交");
    }

    /**
     * Looks up each id once and reuses it. A missing view is cached as null and looked up again on
     * the next call.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    /**
     * These static accessors let listener classes reach the adapter, school id, flag, host
     * activity and presenter.
     */
    static final public CampusAdapter2 getCampusAdapter(CampusListActivity arg) {
        return arg.campusAdapter;
    }

    static final public String getSchoolId(CampusListActivity arg) {
        return arg.schoolId;
    }

    static final public boolean isTeamCharger(CampusListActivity arg) {
        return arg.asTeamCharger;
    }

    static final public Activity getHostActivity(CampusListActivity arg) {
        return arg.activity;
    }

    static final public CampusListPresenter getCampusPresenter(CampusListActivity arg) {
        return arg.mPresenter;
    }

    @NotNull
    @Override
    public String getTitleText() {
        // A fixed title, "校区" (campus), for the list screen.
        return "校区";
    }
}

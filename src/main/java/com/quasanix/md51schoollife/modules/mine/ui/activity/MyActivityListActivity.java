/*
 * Shows activities in tabs, with one list fragment per status. initData lets ARouter inject isHome
 * from the Intent. initView then uses isHome to choose one of two title/status array pairs, builds
 * one fragment per title, and attaches the fragments to the ViewPager and the tab strip.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.widget.CustomSlidingTabLayout;
import com.quasanix.md51schoollife.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMyListFragment;

/**
 * 我的活动
 */
@Route(path = "/app/myActivityList")
public class MyActivityListActivity extends BaseCompatActivity {
    @Autowired(name = "isHome")
    public boolean isHome;

    @BindView(R.id.stl)
    public CustomSlidingTabLayout stl;
    @BindView(com.lzy.imagepicker.R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Titles and statuses pair up by index, so each pair of arrays must keep equal length and
     * order; with isHome true, tab 0 "进行中" gets status ONCOGIN.
     */
    public final String[] ongoingTitles = {"进行中", "已报名", "已结束"};
    public final String[] enrolledTitles = {"已报名", "已结束"};
    public final String[] ongoingStatuses = {"ONCOGIN", "UNSTART", "FINISH"};
    public final String[] enrolledStatuses = {"UNSTART", "FINISH"};


    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public String getTitleText() {
        return isHome ? "活动" : "我的活动";
    }

    @Override
    public void initData() {
        super.initData();
        // Injection fills isHome from the Intent, and initView and getTitleText both branch on it.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_pager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The loop counts over the titles array but indexes the matching statuses array, giving 3
        // tabs when isHome is true and 2 otherwise.
        for (int i = 0; i < (isHome ? ongoingTitles.length : enrolledTitles.length); i++) {
            fragments.add(ActivityMyListFragment.newInstance(isHome ? ongoingStatuses[i] : enrolledStatuses[i]));
        }

        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);

        // A limit of count minus one keeps every tab's page alive: with 3 tabs the limit is 2, and
        // with 2 tabs it is 1.
        viewpager.setOffscreenPageLimit((isHome ? ongoingTitles.length : enrolledTitles.length) - 1);
        stl.setViewPager(viewpager, isHome ? ongoingTitles : enrolledTitles);
    }
}

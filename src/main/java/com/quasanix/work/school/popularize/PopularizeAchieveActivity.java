/*
 * Screen at route /work/popularizeAchieve that shows two tabs, personal achievements and
 * school-team achievements. Each tab is a fragment created with "-1", placed in a CustomViewPager
 * and linked to a SlidingTabLayout. Views are fetched through getView, which caches the result of
 * findViewById by id. initView builds the pager once with the tab strip visible.
 */
package com.quasanix.work.school.popularize;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.work.R;
import com.quasanix.work.view.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BatchView;
import unnamed.FragmentTabPagerAdapter;
import unnamed.PersonalAchieveFragment;
import unnamed.PopularizeBatchPresenter;
import unnamed.TeamAchievementFragment;

@Route(path = "/work/popularizeAchieve")
public final class PopularizeAchieveActivity extends BaseMVPCompatActivity<PopularizeBatchPresenter> implements View.OnClickListener, BatchView {

    /**
     * The list is never cleared, so each call to setupViewPager appends two more fragments.
     */
    public final ArrayList<Fragment> fragments = new ArrayList();
    /**
     * Lazily created map from view id to View, filled by getView.
     */
    public HashMap _$_findViewCache;

    public final void setupViewPager(boolean noScroll) {
        fragments.add(PersonalAchieveFragment.Companion.newInstance("-1"));
        fragments.add(TeamAchievementFragment.Companion.newInstance("-1"));
        // The titles follow the fragment order: index 0 "Mine" is the personal tab, index 1 is the
        // school team tab.
        String[] titles = new String[]{"我的", "校队"};
        CustomViewPager vpMines = (CustomViewPager) this.getView(R.id.vpMines);
        vpMines.setAdapter(new FragmentTabPagerAdapter(fragments, titles, getSupportFragmentManager()));
        CustomViewPager vpMines2 = (CustomViewPager) this.getView(R.id.vpMines);
        vpMines2.setCurrentItem(0);
        SlidingTabLayout tb_mines = (SlidingTabLayout) this.getView(R.id.tb_mines);
        // The flag only hides or shows the tab strip: true gives GONE. Swiping on the pager is not
        // changed here.
        tb_mines.setVisibility(noScroll ? View.GONE : View.VISIBLE);
        ((SlidingTabLayout) this.getView(R.id.tb_mines)).setViewPager((CustomViewPager) this.getView(R.id.vpMines));
        ((SlidingTabLayout) this.getView(R.id.tb_mines)).setCurrentTab(0, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_popularize_achievement;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        this.setupViewPager(false);
    }

    @Override
    public void onClick(@Nullable View v) {
        switch (v.getId()) {
            default:
        }
    }

    @Override
    @NotNull
    public PopularizeBatchPresenter initPresenter() {
        return new PopularizeBatchPresenter();
    }

    /**
     * The first call creates the map. A hit returns the cached view. On a miss, findViewById runs
     * and its result is stored. For example, the first getView(R.id.vpMines) does the lookup, and
     * later calls in setupViewPager reuse it. A null result is stored as well, but get then
     * returns null again, so the lookup repeats.
     */
    public View getView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "推广成绩";
    }
}

/*
 * Shows a user's follow relations as a ViewPager of fragments, with an optional sliding tab strip.
 * ARouter fills position, userId and official from the intent in initData. initView then builds
 * the pages from those values: one fans page for official accounts, or following plus fans pages
 * with tabs otherwise. Every page it creates gets the same userId.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttentionListFragment;
import unnamed.FansFragment;

/**
 * 我的关注
 */
@Route(path = "/app/myFollow")
public class MyFollowActivity extends BaseCompatActivity {

    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(com.lzy.imagepicker.R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Index of the tab selected on open; 0 unless the intent carries "position", e.g. 1 opens on
     * the fans page.
     */
    @Autowired(name = "position")
    public int position;
    @Autowired(name = "userId")
    public String userId;
    @Autowired(name = "isOfficial")
    public boolean official;
    @BindView(R.id.ll_title)
    public View llTitle;
    @BindView(R.id.rl_indicator)
    public RelativeLayout rlIndicator;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles match pages by index: the following page first, then the fans page.
     */
    public String[] ownTabTitles = {"我关注的","关注我的"};
    public String[] otherTabTitles = {"他关注的","关注他的"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_follows_list;
    }

    @Override
    public void initData() {
        super.initData();
        // The fields that initView reads are only set once this has run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Official accounts get a single fans page and the plain title bar with the tab row
        // hidden, so no tab titles are set.
        if (official){
            fragments.add(FansFragment.newInstance(userId));
            ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(),fragments);
            viewpager.setAdapter(adapter);
            rlIndicator.setVisibility(View.GONE);
            llTitle.setVisibility(View.VISIBLE);
        }else {
            fragments.add(AttentionListFragment.newInstance(userId));
            fragments.add(FansFragment.newInstance(userId));
            ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(),fragments);
            viewpager.setAdapter(adapter);
            llTitle.setVisibility(View.GONE);
            rlIndicator.setVisibility(View.VISIBLE);
            // An empty or null userId selects ownTabTitles; any other id selects otherTabTitles.
            tabLayout.setViewPager(viewpager, TextUtils.isEmpty(userId)?ownTabTitles:otherTabTitles);
            // Passing false selects the tab without the scroll animation.
            tabLayout.setCurrentTab(position,false);
        }
    }

    @Override
    public String getTitleText() {
        return "关注他的";
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }
}

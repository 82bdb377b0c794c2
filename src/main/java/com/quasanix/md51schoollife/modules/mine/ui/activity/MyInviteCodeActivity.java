/*
 * Invite screen with two tabbed pages: a web page for the current user's invite link, and a list
 * of users already invited. It reuses the follow list layout and builds everything in initView;
 * initData adds nothing to the base behaviour.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.WebFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.InvitedUserListFragment;

/**
 * 我的邀请
 */
@Route(path = "/app/myInviteCode")
public class MyInviteCodeActivity extends BaseCompatActivity {

    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(com.lzy.imagepicker.R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.rl_indicator)
    public RelativeLayout rlIndicator;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Labels for the two pages, in the order the pages are added to fragments.
     */
    public String[] tabTitles = {"邀请码","已邀请"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_follows_list;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tab row is always shown here, unlike the single-page official case of the follow
        // screen.
        rlIndicator.setVisibility(View.VISIBLE);
        // The invite address ends with the current user's id from UserManager, so each user's page
        // carries their own id.
        String invite = "https://h5.campus-app.example/#/invite?userId=" + UserManager.getUserInfo().getId();
        fragments.add(WebFragment.newInstance(invite));
        fragments.add(InvitedUserListFragment.newInstance());
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(),fragments);
        viewpager.setAdapter(adapter);
        // Title i labels fragment i, so this array and the fragments list must stay in step.
        tabLayout.setViewPager(viewpager,tabTitles);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }
}

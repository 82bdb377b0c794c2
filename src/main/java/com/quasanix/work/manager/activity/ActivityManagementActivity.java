/*
 * Lists an organization's activities in status tabs. initData reads "orgId", clears the page list
 * and calls setupTabs(true). setupTabs picks one of two parallel key/label sets, creates one list
 * fragment per key for the org, and sets the pager adapter and the tab strip with the matching
 * labels. The toolbar's right title opens the publish-activity route for the same org.
 */
package com.quasanix.work.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.work.R;
import com.quasanix.work.R2;

import java.util.ArrayList;
import java.util.List;

import unnamed.SocietyActivityListFragment;

/**
 * desc   :  活动管理
 */
@Route(path = "/work/activityManagement")
public class ActivityManagementActivity extends BaseCompatActivity {
    @BindView(R2.id.right_text)
    public TextView applicationRecord;
    @BindView(R2.id.viewpager)
    public ViewPager viewpager;
    @BindView(R2.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R2.id.right_icon)
    public ImageView iconShare;
    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_line)
    public View toolbarLine;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index-aligned with statusKeys: label i titles the page built for key i.
     */
    public final String[] statusLabels = {"进行中", "已结束", "未开始", "已取消"};
    /**
     * Index-aligned with examStatusKeys. The loop in setupTabs runs over the label array and
     * indexes the key array, so the two arrays must stay the same length.
     */
    public final String[] examStatusLabels = {"进行中", "审批中", "未开始", "已取消", "已结束", "已拒绝"};
    public String orgId;
    public ViewPageCommonAdapter adapter;
    public final String[] statusKeys = new String[]{
            "ON_COGIN", "FINISH", "UN_START", "CANCEL"
    };
    public final String[] examStatusKeys = new String[]{
            "ON_COGIN", "EXAM", "UN_START", "CANCEL", "FINISH", "REFUSE"
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_activity;
    }

    @Override
    public void initData() {
        orgId = getIntent().getStringExtra("orgId");
        // Clearing first means the list holds only the pages that setupTabs is about to build.
        fragments.clear();
        setupTabs(true);
    }

    /**
     * isShow both toggles the right text and chooses the tab set. True gives six pages from
     * examStatusKeys, false gives four from statusKeys. The flag is also passed to each fragment.
     */
    public final void setupTabs(boolean isShow) {
        if (isShow) {
            applicationRecord.setVisibility(View.VISIBLE);
        } else {
            applicationRecord.setVisibility(View.GONE);
        }
        if (isShow) {
            for (int i = 0; i < examStatusLabels.length; i++) {
                fragments.add(SocietyActivityListFragment.newInstance(orgId, examStatusKeys[i], isShow));
            }
        } else {
            for (int i = 0; i < statusLabels.length; i++) {
                fragments.add(SocietyActivityListFragment.newInstance(orgId, statusKeys[i], isShow));
            }
        }


        adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With a limit of 5 and at most six pages, every page lies within five positions of any
        // other, so all of them are kept once created.
        viewpager.setOffscreenPageLimit(5);
        if (isShow) {
            tabLayout.setViewPager(viewpager, examStatusLabels);
        } else {
            tabLayout.setViewPager(viewpager, statusLabels);

        }
    }

    @Override
    public void initView(Bundle bundle) {
        // The right title opens the publish-activity screen with this org's id.
        setRightTitle("发活动", v -> ARouter.getInstance().build("/work/publishAct").withString("orgId", orgId).navigation());
    }


    @Override
    public String getTitleText() {
        return "活动管理";
    }
}

/*
 * Shows a tabbed list of approvals: three ApprovesInfoFragment pages in a ViewPager behind a
 * SlidingTabLayout, each built with the same orgId and a different status code. initData registers
 * the activity with ActivityListManager, runs ARouter injection to fill position, and reads orgId
 * from the Intent. initView then builds the pages and opens the tab chosen by position, so both
 * values reach the pages only if initData has run first.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.work.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApprovesInfoFragment;

/**
 * 我发起的
 */
@Route(path = "/work/IInitiated")
public class IInitiatedActivity extends BaseCompatActivity {

    @BindView(R.id.text_title)
    public TextView textTitle;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.right_icon)
    public ImageView rightIcon;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_line)
    public View toolbarLine;
    @BindView(R.id.stl)
    public SlidingTabLayout stl;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_pages)
    public LinearLayout llPages;

    /**
     * Titles line up with fragments by index: tab 0 uses status "1", tab 1 uses "0" and tab 2 uses
     * "2".
     */
    public String[] tabTitles = {"审批完成", "审批中", "已撤销"};
    public List<Fragment> fragments = new ArrayList<>();


    /**
     * Read from the Intent in initData rather than injected, since it has no Autowired annotation;
     * it stays null if the extra is absent.
     */
    public String orgId;

    @Autowired(name = "position")
    public int position;//0是完成、1审核中、2已撤销

    @Override
    public int getLayoutId() {
        return R.layout.activity_initiated;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fragments.add(ApprovesInfoFragment.newInstance(orgId, "1"));
        fragments.add(ApprovesInfoFragment.newInstance(orgId, "0"));
        fragments.add(ApprovesInfoFragment.newInstance(orgId, "2"));
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        // With three tabs this is 2, so every page stays created while swiping between them.
        viewpager.setOffscreenPageLimit(tabTitles.length - 1);
        stl.setViewPager(viewpager, tabTitles);
        // position picks the starting tab by index; for example, 1 opens the second tab, whose
        // fragment was built with status "0".
        stl.setCurrentTab(position, false);
    }

    @Override
    public String getTitleText() {
        return "我发起的";
    }


    @Override
    public void initData() {
        super.initData();
        ActivityListManager.getInstance().pushActivity(this);
        ARouter.getInstance().inject(this);
        orgId = getIntent().getStringExtra("orgId");
    }
}

/*
 * Hosts two fragment pages for one activity, sign-up ("报名") and follow ("关注"), in a ViewPager tied
 * to a SlidingTabLayout, and is reachable by the ARouter path /app/activityFollowList. The
 * activity id read from the intent in initData is handed to both fragments in initView.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.md51schoollife.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttentionListFragment2;
import unnamed.ActivityPartFragment;

@Route(path = "/app/activityFollowList")
public class ActivityFollowListActivity extends BaseCompatActivity {
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(com.lzy.imagepicker.R.id.viewpager)
    public ViewPager viewpager;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are matched to fragments by index: the first labels ActivityPartFragment and the
     * second AttentionListFragment2, so both lists must stay in the same order.
     */
    public String[] titles = new String[]{"报名", "关注"};
    public String activityId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_follows_list;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        activityId = getIntent().getStringExtra("activityId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both fragments receive whatever activityId holds here. It is set only in initData, from
        // the "activityId" extra, and is null if that extra is absent.
        fragments.add(ActivityPartFragment.newInstance(activityId));
        fragments.add(AttentionListFragment2.newInstance(activityId));

        ViewPageCommonAdapter commonAdapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(commonAdapter);
        tabLayout.setViewPager(viewpager, titles);
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }

}

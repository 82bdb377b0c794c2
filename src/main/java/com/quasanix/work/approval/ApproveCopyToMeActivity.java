/*
 * Hosts one CopyToMeListFragment in a ViewPager for the organization whose id arrives as the
 * "orgId" intent extra. initData reads the id, and initView builds the fragment with it and sets
 * the adapter.
 */
package com.quasanix.work.approval;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.work.R;
import com.quasanix.work.R2;

import java.util.ArrayList;
import java.util.List;

import unnamed.CopyToMeListFragment;

@Route(path = "/work/ApproveCopyToMe")
public class ApproveCopyToMeActivity extends BaseCompatActivity {

    @BindView(R2.id.viewpager)
    public ViewPager viewpager;
    public String orgId;
    /**
     * initView adds the single list page here, and the adapter is built over this list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_copy_to_me;
    }

    @Override
    public void initData() {
        super.initData();
        orgId = getIntent().getStringExtra("orgId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses the orgId read in initData, so the id passed on is the intent's value only if
        // initData has already run.
        fragments.add(CopyToMeListFragment.newInstance(orgId));
        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
    }

    @Override
    public String getTitleText() {
        return "抄送我的";
    }
}

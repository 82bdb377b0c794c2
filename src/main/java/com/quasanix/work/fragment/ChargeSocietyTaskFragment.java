/*
 * Fragment for one organization that turns taps on six views into ARouter navigations. newInstance
 * puts the org id and name into the fragment arguments, initData copies them into fields after the
 * base class setup, and onViewClicked reads those fields when building routes. Three branches pass
 * the org id (one also passes the name), two build a query-style route with the current user's id
 * for a Flutter page, and one navigates with no extras. The static currentOrgId is shared by every
 * instance and is written only through setCurrentOrgId.
 */
package com.quasanix.work.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.UserManager;
import com.quasanix.work.R;

import unnamed.ChargeSocietyTaskPresenter;

public class ChargeSocietyTaskFragment extends BaseMVPCompatFragment<ChargeSocietyTaskPresenter> {

    /**
     * Static, so one value is shared across every instance; nothing in this class reads it.
     */
    public static String currentOrgId;//当前选中的社团id
    public String orgId;
    public String organizationName;

    /**
     * The argument keys written here must match the ones initData reads.
     */
    public static ChargeSocietyTaskFragment newInstance(String orgId, String organizationName) {
        Bundle args = new Bundle();
        args.putString("orgId", orgId);
        args.putString("organizationName", organizationName);
        ChargeSocietyTaskFragment fragment = new ChargeSocietyTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void setCurrentOrgId(String currentOrgId) {
        ChargeSocietyTaskFragment.currentOrgId = currentOrgId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_society_task;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() returns null unless arguments were set, as newInstance does; a fragment
        // built any other way would fail here.
        orgId = getArguments().getString("orgId");
        organizationName = getArguments().getString("organizationName");
    }

    /**
     * Every id listed here needs a matching branch below, or its tap does nothing.
     */
    @OnClick({R.id.org_member, R.id.org_structure, R.id.org_position, R.id.tv_apply_school_captain, R.id.tv_apply_school_member, R.id.tv_apply_school_group})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.org_member) {//社团内人员
            // The name is read from the "organizationName" argument but is passed to the target
            // under the key "orgName".
            ARouter.getInstance().build("/work/societyMember")
                    .withString("orgId", orgId)
                    .withString("orgName", organizationName)
                    .navigation();
        } else if (viewId == R.id.org_structure) {
            ARouter.getInstance().build("/work/societyArchitecture")
                    .withString("orgId", orgId)
                    .navigation();
        } else if (viewId == R.id.org_position) {//职位管理
            ARouter.getInstance().build("/work/dutyList")
                    .withString("orgId", orgId)
                    .navigation();
        } else if (viewId == R.id.tv_apply_school_captain) {//申请成为团长
            // The concatenation turns the user id into text, so a user with id 42 gets the route
            // "ApplySchoolLeader?userId=42".
            StringBuffer parametersBuilder = new StringBuffer();
            parametersBuilder.append("ApplySchoolLeader")
                    .append("?")
                    .append("userId=" + UserManager.getUserInfo().getId());
            ARouter.getInstance().build("/app/flutterPage")
                    .withString("route", parametersBuilder.toString())
                    .navigation();

        } else if (viewId == R.id.tv_apply_school_member) {//申请成为团员
            ARouter.getInstance().build("/app/ApplySchoolMemberActivity")
                    .navigation();
        } else if (viewId == R.id.tv_apply_school_group) {//申请成立学生组织
            // Same pattern as the captain branch: user id 42 gives "ApplyCampusLeader?userId=42".
            StringBuffer parametersBuilder = new StringBuffer();
            parametersBuilder.append("ApplyCampusLeader")
                    .append("?")
                    .append("userId=" + UserManager.getUserInfo().getId());
            ARouter.getInstance().build("/app/flutterPage")
                    .withString("route", parametersBuilder.toString())
                    .navigation();
        }
    }

    @NonNull
    @Override
    public ChargeSocietyTaskPresenter initPresenter() {
        return new ChargeSocietyTaskPresenter();
    }
}

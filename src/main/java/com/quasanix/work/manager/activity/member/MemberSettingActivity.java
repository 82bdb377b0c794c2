/*
 * Lets a user edit one organisation member's name, department, position and employment status,
 * then submit them through MemberSettingPresenter. Starting values come from the intent and from
 * loadPersonSetInfo, whose result is applied in showPersonInfo. Three list dialogs then change
 * orgId, positionId and incumbencyStatus. Picking a department clears the position and requests
 * that department's positions, so the position always belongs to the current orgId. The save
 * button checks the four values in order and sends them as one string map, and onSaveSuccess
 * closes the screen.
 */
package com.quasanix.work.manager.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.work.R;
import com.quasanix.work.bean.DepartmentBean;
import com.quasanix.work.bean.OrgMemberInfoBean;
import com.quasanix.work.bean.PersonSetInfoBean;
import com.quasanix.work.bean.PositionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MemberSettingPresenter;

@Route(path = "/work/memberSetting")
public class MemberSettingActivity extends BaseMVPCompatActivity<MemberSettingPresenter> {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_duty)
    public TextView tvDuty;
    @BindView(R.id.tv_department)
    public TextView tvDepartment;
    @BindView(R.id.tv_member_state)
    public TextView tvMemberState;

    /**
     * Parcelable read from the "member_detail" extra; its orgUserId identifies the member both
     * when loading and when saving.
     */
    public OrgMemberInfoBean memberInfo;

    public String rootOrgId;
    public String orgYearId;

    public List<DepartmentBean> departments;
    public List<PositionBean> positions;
    /**
     * Department to save; it starts as the member's own orgId, then showPersonInfo or a department
     * pick replaces it.
     */
    public String orgId;
    /**
     * Position id to save; an empty value means none is chosen and blocks saving.
     */
    public String positionId;
    /**
     * Holds "VALID" or "INVALID" once set; an empty or null value blocks saving.
     */
    public String incumbencyStatus;

    /**
     * Each field keeps the most recently built dialog so that dialog's own item listener can
     * dismiss it.
     */
    public AlertListDialog memberStateDialog;
    public AlertListDialog positionDialog;
    public AlertListDialog departmentDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_setting;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is dereferenced here with no null check, so initData expects it to be present,
        // while initView does check memberInfo for null.
        memberInfo = getIntent().getParcelableExtra("member_detail");
        orgId = memberInfo.getOrgId();
        orgYearId = getIntent().getStringExtra("orgYearId");
        rootOrgId = getIntent().getStringExtra("mRootOrgId");
        // The department list is requested at startup; until it arrives, showDepartmentDialog
        // returns without opening anything.
        mPresenter.loadDepartments(rootOrgId, orgYearId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("保存", saveClickListener);
        if (memberInfo != null) {
            mPresenter.loadPersonSetInfo(memberInfo.getOrgUserId(), orgYearId);
        }
    }

    public void setDepartments(List<DepartmentBean> departments) {
        this.departments = departments;
    }

    /**
     * Unlike setPositions, this stores the list and opens the position dialog at once; a null or
     * empty list opens nothing.
     */
    public void onPositionsLoaded(List<PositionBean> data) {
        positions = data;
        showPositionDialog();
    }

    public void setPositions(List<PositionBean> data) {
        positions = data;
    }

    @OnClick({R.id.ll_position_state, R.id.ll_department, R.id.ll_member_state})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_position_state) {
            hideSoftKeyboard();
            showPositionDialog();
        } else if (id == R.id.ll_department) {
            hideSoftKeyboard();
            showDepartmentDialog();
        } else if (id == R.id.ll_member_state) {
            hideSoftKeyboard();
            showMemberStateDialog();
        }
    }

    /**
     * Builds a new dialog on each call, with label i taken from departments entry i, so the
     * clicked index maps straight back to its DepartmentBean.
     */
    public final void showDepartmentDialog() {
        if (departments == null || departments.isEmpty()) {
            return;
        }
        final String[] departs = new String[departments.size()];
        for (int i = 0; i < departments.size(); i++) {
            departs[i] = departments.get(i).getOrgName();
        }
        departmentDialog = new AlertListDialog.Builder(this)
                .setData(departs)
                .setOnItemClickListener((parent, view, position, id) -> {
                    departmentDialog.dismiss();
                    orgId = departments.get(position).getOrgId();
                    tvDepartment.setText(departs[position]);
                    // The old position belonged to the previous department, so it is cleared;
                    // saving then stops at the choose-position toast until a new one is picked.
                    positionId = "";
                    tvDuty.setText("");
                    hideSoftKeyboard();
                    // The new positions arrive later; until then positions still holds the
                    // previous department's list.
                    mPresenter.loadNewPositions(orgId, orgYearId);
                }).create();
        departmentDialog.show();
    }

    public final void showPositionDialog() {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        final String[] positionsArray = new String[positions.size()];
        for (int i = 0; i < positions.size(); i++) {
            positionsArray[i] = positions.get(i).getPositionName();
        }

        positionDialog = new AlertListDialog.Builder(this)
                .setData(positionsArray)
                .setOnItemClickListener((parent, view, position, id) -> {
                    positionDialog.dismiss();
                    positionId = positions.get(position).getPositionId();
                    tvDuty.setText(positionsArray[position]);
                }).create();

        positionDialog.show();
    }

    public final void showMemberStateDialog() {
        final String[] items = new String[]{"在职", "离职"};
        memberStateDialog = new AlertListDialog.Builder(this)
                .setData(items)
                .setOnItemClickListener((parent, view, position, id) -> {
                    memberStateDialog.dismiss();
                    String item = items[position];
                    tvMemberState.setText(item);
                    // The first item stores "VALID" and any other stores "INVALID", so the shown
                    // label and the saved code always change together.
                    if ("在职".equals(item)) {
                        incumbencyStatus = "VALID";
                    } else {
                        incumbencyStatus = "INVALID";
                    }
                }).create();
        memberStateDialog.show();
    }

    /**
     * Checks name, department, position and status in that order and shows a toast only for the
     * first empty one; for example, a filled name and orgId with an empty positionId stops at the
     * position message. The map is built only when all four are set.
     */
    public View.OnClickListener saveClickListener = v -> {
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("姓名不能为空");
        } else if (TextUtils.isEmpty(orgId)) {
            ToastUtils.showToast("请选择部门");
        } else if (TextUtils.isEmpty(positionId)) {
            ToastUtils.showToast("请选择职务");
        } else if (TextUtils.isEmpty(incumbencyStatus)) {
            ToastUtils.showToast("请选择在职状态");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orgUserId", memberInfo.getOrgUserId());
            map.put("orgYearId", orgYearId);
            map.put("userName", name);
            map.put("orgId", orgId);
            map.put("positionId", positionId);
            map.put("incumbencyStatus", incumbencyStatus);
            mPresenter.saveSettings(map);
        }
    };

    public void onSaveSuccess() {
        ToastUtils.showToast("保存成功");
        finish();
    }

    @NonNull
    @Override
    public MemberSettingPresenter initPresenter() {
        return new MemberSettingPresenter();
    }

    /**
     * Applies each loaded value only when it is non-empty, so a missing field keeps its earlier
     * value, e.g. orgId from the intent when getOrgName is empty.
     */
    public void showPersonInfo(PersonSetInfoBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getUserName())) {
                etName.setText(data.getUserName());
            }

            if (!TextUtils.isEmpty(data.getOrgName())) {
                tvDepartment.setText(data.getOrgName());
                orgId = data.getOrgId();
            }
            if (!TextUtils.isEmpty(data.getPositionName())) {
                tvDuty.setText(data.getPositionName());
                positionId = data.getPositionId();
            }
            // Fetches positions whenever orgId is set, whether it came from this data or from the
            // intent.
            if (!TextUtils.isEmpty(orgId)) {
                mPresenter.loadNewPositionsByDept(orgId, orgYearId);
            }

            String state = data.getIncumbencyStatus();
            if (!TextUtils.isEmpty(state)) {
                // A status other than "INVALID" or "VALID" leaves both the label and
                // incumbencyStatus unchanged.
                switch (state) {
                    case "INVALID":
                        tvMemberState.setText("离职");
                        incumbencyStatus = "INVALID";
                        break;
                    case "VALID":
                        tvMemberState.setText("在职");
                        incumbencyStatus = "VALID";
                        break;
                    default:
                        break;
                }
            } else {
                // An empty status shows a hint and clears incumbencyStatus, so saving asks for a
                // status.
                tvMemberState.setHint("未设置");
                incumbencyStatus = "";
            }
        }
    }

    @Override
    public String getTitleText() {
        return "设置";
    }

}

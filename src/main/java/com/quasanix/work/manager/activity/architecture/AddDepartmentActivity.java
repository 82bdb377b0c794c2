/*
 * Collects a department name, a person in charge picked on a member chooser screen and a duty
 * picked from a list dialog, then hands them to the presenter to create the department. ARouter
 * injects orgId and departmentId in initData, and the presenter's duty list request is sent with
 * that orgId. The presenter is expected to deliver duties through setDutyList and to call
 * onAddSuccess when creation succeeds. The chosen member and duty are kept in fields, and submit
 * checks them before it builds the request map.
 */
package com.quasanix.work.manager.activity.architecture;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.SocietyDutyBean;
import com.quasanix.work.bean.SocietyMember;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddDepartmentPresenter;

@Route(path = "/work/addDepartment")
public class AddDepartmentActivity extends BaseMVPCompatActivity<AddDepartmentPresenter> {
    @BindView(R2.id.et_department_name)
    public EditText etDepartmentName;
    @BindView(R2.id.tv_in_charge)
    public TextView tvInCharge;
    @BindView(R2.id.iv_in_charge)
    public ImageView ivInCharge;
    @BindView(R2.id.tv_duty)
    public TextView tvDuty;
    @BindView(R2.id.iv_duty)
    public ImageView ivDuty;
    @BindView(R2.id.tv_complete)
    public TextView tvComplete;

    @Autowired(name = "orgId")
    public String orgId;
    @Autowired(name = "departmentId")
    public String departmentId;

    /**
     * Set only from the chooser result in onActivityResult; null means no one has been chosen yet,
     * and submit rejects that.
     */
    public SocietyMember inChargeMember;
    public List<SocietyDutyBean> dutyList;
    public SocietyDutyBean selectedDuty;
    public AlertListDialog dutyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_department;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection has to come before loadDutyList, otherwise orgId would still be null when the
        // list is requested.
        ARouter.getInstance().inject(this);
        mPresenter.loadDutyList(orgId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public String getTitleText() {
        return "添加部门";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the navigation in onViewClicked and result code 2 is the only
        // result taken, so a chooser closed any other way keeps the previous choice.
        if (requestCode == 1 && resultCode == 2 && data != null) {
            inChargeMember = data.getParcelableExtra("member_bean");
            tvInCharge.setText(inChargeMember.getMemberName());
        }
    }

    public void setDutyList(List<SocietyDutyBean> dutyList) {
        this.dutyList = dutyList;
    }

    //显示对话框
    public final void showDutyDialog() {
        // Until the presenter delivers a non-empty list, tapping the duty icon does nothing and
        // shows no message.
        if (dutyList == null || dutyList.isEmpty()) {
            return;
        }
        final String[] names = new String[dutyList.size()];
        for (int i = 0; i < dutyList.size(); i++) {
            names[i] = dutyList.get(i).getPositionName();
        }
        // A new dialog is built on every tap, so it reflects the latest list; the clicked position
        // indexes both names and dutyList, which were filled in the same order.
        dutyDialog = new AlertListDialog.Builder(this)
                .setData(names)
                .setOnItemClickListener((parent, view, position, id) -> {
                    dutyDialog.dismiss();
                    selectedDuty = dutyList.get(position);
                    tvDuty.setText(names[position]);
                })
                .create();
        dutyDialog.show();
    }

    public final void submit() {
        // TextUtils.isEmpty only tests for length zero, so a name made of spaces passes this
        // check.
        String name = etDepartmentName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("部门名称不能为空");
            return;
        }
        //判断负责人和职务
        if (inChargeMember == null) {
            ToastUtils.showToast("还未选择部门负责人");
            return;
        }

        if (selectedDuty == null) {
            ToastUtils.showToast("还未选择职务");
            return;
        }
        // charger and chargerPosition carry the ids of the chosen member and duty, not the names
        // shown on screen.
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("departmentId", departmentId);
        params.put("sectionDepartName", name);
        params.put("charger", inChargeMember.getMemberId());
        params.put("chargerPosition", selectedDuty.getId());
        mPresenter.addDepartment2(orgId, params);
    }

    @OnClick({R2.id.iv_in_charge, R2.id.iv_duty, R2.id.tv_complete})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_in_charge) {
            // Opens the chooser with request code 1, whose result is read in onActivityResult.
            ARouter.getInstance().build("/work/chooseMember").withString("orgId", orgId).withInt("request_type", 1).navigation(this, 1);
        } else if (viewId == R.id.iv_duty) {
            // The keyboard from the name field is hidden first so it does not stay over the duty
            // dialog.
            hideSoftKeyboard();
            showDutyDialog();
        } else if (viewId == R.id.tv_complete) {
            submit();
        }
    }

    @NonNull
    @Override
    public AddDepartmentPresenter initPresenter() {
        return new AddDepartmentPresenter();
    }

    /**
     * Shows a confirmation and closes the screen once the department has been added.
     */
    public void onAddSuccess() {
        ToastUtils.showToast("添加成功");
        finish();
    }
}

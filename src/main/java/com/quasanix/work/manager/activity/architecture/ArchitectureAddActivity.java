/*
 * Lets the user name a new architecture entry, choose whether it is a person or a department, and
 * post it to the server. orgId comes from the launching intent, and the right title button calls
 * submit. submit validates both inputs, shows a progress dialog and sends the request.
 * ArchitectureAddObserver receives the result together with this activity and mRxManager.
 */
package com.quasanix.work.manager.activity.architecture;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertListDialog;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;

import java.util.HashMap;
import java.util.Map;

import unnamed.ArchitectureAddObserver;

@Route(path = "/work/architectureAdd")
public class ArchitectureAddActivity extends BaseCompatActivity {
    @BindView(R2.id.et_name)
    public EditText etName;
    @BindView(R2.id.tv_type)
    public TextView tvType;
    @BindView(R2.id.iv_type)
    public ImageView ivType;

    public String orgId;
    public AlertListDialog typeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_architecture_add;
    }

    @Override
    public void initData() {
        super.initData();
        // Read straight from the intent; it is null if the caller left the extra out.
        orgId = getIntent().getStringExtra("orgId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("提交", view -> submit());
    }

    @Override
    public String getTitleText() {
        return "添加";
    }

    public final void submit() {
        String name = etName.getText().toString();
        // The type is read back from the label text, so the label is the only record of the
        // choice.
        String type = tvType.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showToast("请先选择添加类型");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        params.put("departmentName", name);
        // Any label other than 个人 maps to DEPARTMENT: picking 个人 sends PERSON, and picking 部门
        // sends DEPARTMENT.
        String typeValue = type.equals("个人")?"PERSON":"DEPARTMENT";
        params.put("departmentRange", typeValue);
        showProgressDialog("");
        // orgId is passed as a separate argument and is also inside the body.
        NetworkManager.getRetrofit().create(WorkService.class)
                .addArchitecture(orgId, NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ArchitectureAddObserver(this, mRxManager));
    }

    //显示对话框
    public final void showTypeDialog() {
        final String[] types = new String[]{"个人", "部门"};

        // The dialog is built only on the first tap and is then reused; its listener writes the
        // chosen label into tvType.
        if(typeDialog == null){
            typeDialog = new AlertListDialog.Builder(this)
                    .setData(types)
                    .setOnItemClickListener((parent, view, position, id) -> {
                        typeDialog.dismiss();
                        tvType.setText(types[position]);
                    })
                    .create();
        }
        typeDialog.show();
    }

    @OnClick(R2.id.iv_type)
    public void onViewClicked() {
        hideSoftKeyboard();
        showTypeDialog();
    }
}

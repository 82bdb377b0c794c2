/*
 * Runs the sign-up form for an organisation activity, sending name, mobile, sex and school.
 * initView prefills mobile and school from the logged-in user and maps the profile's sex onto the
 * radio buttons. It also adds a submit action that requires only name and mobile before
 * submitApply posts the activityPart request. Tapping the school row opens PopupActivity; the
 * chosen school comes back as a PopupSchoolEvent on EventBus, which is why initData registers this
 * activity.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.PopupSchoolEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.PopupActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.OrgApplyGenderListener;
import unnamed.OrgApplyObserver;

/**
 * description：机构活动报名
 */
@Route(path = "/app/orgApplyAct")
public class OrgApplyActActivity extends BaseCompatActivity {

    @BindView(R.id.ed_name)
    public EditText edName;
    @BindView(R.id.et_mobile)
    public EditText etMobile;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.llTime)
    public LinearLayout llTime;
    @BindView(R.id.rootView)
    public FrameLayout rootView;
    @BindView(R.id.rb_man)
    public RadioButton rbMan;
    @BindView(R.id.rb_woman)
    public RadioButton rbWoman;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.iv_mobile)
    public ImageView ivMobile;
    @BindView(R.id.et_school)
    public EditText etSchool;
    @BindView(R.id.llSchool)
    public LinearLayout llSchool;

    public String activityId;
    /**
     * Defaults to "M". initView may replace it with the profile value, turning 男 into "M" and 女
     * into "F", and the result is sent as the sex field.
     */
    public String sex = "M";
    /**
     * The last school received from a PopupSchoolEvent; only its name is copied into etSchool, and
     * the request sends that text.
     */
    public SchoolBean selectedSchool;

    // 供性别选择监听更新所选性别
    public static String updateSex(OrgApplyActActivity activity, String sex) {
        activity.sex = sex;
        // Returns the value just stored, so a caller can use the assignment as an expression.
        return sex;
    }

    public void submitApply(Map<String, Object> params) {
        showProgressDialog("正在报名...");
        // The result goes to OrgApplyObserver, together with this activity and mRxManager, on the
        // schedulers from RxHelper.applySchedulers.
        NetworkManager
                .getRetrofit()
                .create(ApiService.class)
                .activityPart(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new OrgApplyObserver(this, mRxManager));
    }

    @Override
    public void initData() {
        super.initData();
        // The isRegistered check stops a repeated initData from registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activityId = getIntent().getStringExtra("activityId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etMobile.setText(UserManager.getUserInfo().getMobile());
        // Focus and the cursor go to the end of the prefilled mobile number.
        etMobile.requestFocus();
        etMobile.setSelection(etMobile.getText().length());
        etSchool.setText(UserManager.getUserInfo().getSchoolName());
        setRightTitle("提交", view -> {
            String name = edName.getText().toString().trim();
            String mobile = etMobile.getText().toString().trim();
            // School is not checked, so an empty school is sent as an empty string.
            String school = etSchool.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("请输入联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showToast("请输入手机号码");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("activityId", activityId);
            params.put("joinName", name);
            params.put("joinPhone", mobile);
            // sex holds whatever the radio group last set, or the value chosen in initView.
            params.put("sex", sex);
            params.put("joinSchool", school);
            submitApply(params);
        });

        // A non-empty profile sex overrides the default "M".
        if (!UserManager.getUserInfo().getSex().isEmpty()) {
            sex = UserManager.getUserInfo().getSex();
        }
        // Profile values "M" or 男 map to M, and "F" or 女 map to F; for example, 女 gives sex "F"
        // with the woman button checked. Any other value leaves sex as it is and leaves the
        // buttons in their layout state.
        if ("M".equals(sex) || "男".equals(sex)) {
            sex = "M";
            rbMan.setChecked(true);
            rbWoman.setChecked(false);
        }
        if ("F".equals(sex) || "女".equals(sex)) {
            sex = "F";
            rbWoman.setChecked(true);
            rbMan.setChecked(false);
        }
        // The listener is attached after the buttons are set, so the initial checks do not go
        // through it.
        rg.setOnCheckedChangeListener(new OrgApplyGenderListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_org_apply_act;
    }

    @Override
    public String getTitleText() {
        return "报名";
    }


    @OnClick({R.id.llSchool, R.id.llTime})
    public void onViewClicked(View view) {
        // Only llSchool has a case; a tap on llTime matches nothing and does nothing.
        switch (view.getId()) {
            case R.id.llSchool:
                Intent intent = new Intent(activity, PopupActivity.class);
                intent.putExtra("type", 504);
                // The screen is started without asking for a result; its answer arrives through
                // updateSchoolEvent instead.
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void updateSchoolEvent(PopupSchoolEvent event) {
        selectedSchool = event.getSchool();
        // A null school in the event leaves the field text as it was, although selectedSchool is
        // still overwritten with null.
        if (selectedSchool != null) {
            etSchool.setText(selectedSchool.getSchoolName());
        }
    }
}

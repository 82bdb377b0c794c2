/*
 * Runs the sign-up form for one activity. initData copies the activity id and the start and end
 * time strings out of the launching Intent. initView adds a submit action, builds the time pickers
 * from those strings and prefills the mobile field from the logged-in user. The submit action
 * sends nothing until name, mobile and the chosen time are all non-empty, and then submitApply
 * posts them through the activityPart call. setupTimePickers parses startTime and endTime, so
 * initData has to store them before initView runs; if parsing fails the pickers stay null and
 * tapping the time row does nothing.
 */
package com.quasanix.md51schoollife.modules.activity.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.OptionsPickerCreator;
import com.quasanix.common.widget.TimeSelector;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.http.ApiService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApplyActObserver;
import unnamed.TimeResultHandler;
import unnamed.TimeSelectListener;

/**
 * description：报名活动
 */
@Route(path = "/app/applyAct")
public class ApplyActActivity extends BaseCompatActivity {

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

    //时间选择器
    public TimePickerView timePicker;
    /**
     * Picker factory; it is created in initView before setupTimePickers, which calls it to build
     * timePicker.
     */
    public OptionsPickerCreator pickerCreator;
    /**
     * Selector shown when the time row is tapped; it is built from the unparsed startTime and
     * endTime strings.
     */
    public TimeSelector timeSelector;

    //活动Id
    public String activityId;
    //开始时间
    public String startTime;
    //结束时间
    public String endTime;
    //有效开始报名时间
    public String partStartTime;
    //有效结束报名时间
    public String partEndTime;

    @Override
    public void initData() {
        super.initData();
        activityId = getIntent().getStringExtra("activityId");
        // startTime and endTime must be in the yyyy-MM-dd HH:mm form that setupTimePickers parses.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        partStartTime = getIntent().getStringExtra("partStartTime");
        partEndTime = getIntent().getStringExtra("partEndTime");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The action checks name, then mobile, then time, and stops at the first empty one with a
        // toast, so only one message shows per tap. Values are trimmed first, so input made only
        // of spaces counts as empty.
        setRightTitle("提交", view -> {
            String name = edName.getText().toString().trim();
            String mobile = etMobile.getText().toString().trim();
            // The time is read from the label text, so whatever text tvTime shows is sent as
            // joinTime.
            String time = tvTime.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("请输入联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showToast("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(time)) {
                ToastUtils.showToast("请选择参加时间");
                return;
            }
            // These keys become the request fields sent by activityPart; activityId is null if the
            // Intent carried no such extra.
            Map<String, Object> params = new HashMap<>();
            params.put("activityId", activityId);
            params.put("joinName", name);
            params.put("joinPhone", mobile);
            params.put("joinTime", time);
            submitApply(params);
        });

        pickerCreator = new OptionsPickerCreator(this);
        setupTimePickers();
        // Prefilled from the user profile; the user can still edit it before submitting.
        etMobile.setText(UserManager.getUserInfo().getMobile());
    }

    public void submitApply(Map<String, Object> params) {
        // The request runs on the schedulers set by RxHelper.applySchedulers, and its result goes
        // to ApplyActObserver, which is given this activity and mRxManager.
        showProgressDialog("正在报名...");
        NetworkManager
                .getRetrofit()
                .create(ApiService.class)
                .activityPart(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApplyActObserver(this, mRxManager));
    }

    /**
     * 设置时间选择器
     */
    public final void setupTimePickers() {
        try {
            // Each parse uses a new SimpleDateFormat in the default locale and time zone. Text
            // that does not match yyyy-MM-dd HH:mm throws ParseException and skips the rest of the
            // block.
            Date startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startTime);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
            int startYear = startCalendar.get(Calendar.YEAR);
            // Calendar months are zero-based; the value from get goes straight back into set, so
            // the month stays consistent.
            int startMonth = startCalendar.get(Calendar.MONTH);
            int startDay = startCalendar.get(Calendar.DAY_OF_MONTH);
            int startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
            int startMinute = startCalendar.get(Calendar.MINUTE);
            Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endTime);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
            int endYear = endCalendar.get(Calendar.YEAR);
            int endMonth = endCalendar.get(Calendar.MONTH);
            int endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
            int endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
            int endMinute = endCalendar.get(Calendar.MINUTE);
            Calendar start = Calendar.getInstance();
            // The start bound keeps the start day and hour but fixes the minute at 30; for
            // example, a start of 09:15 or 09:45 both give 09:30. Seconds and milliseconds keep
            // the current clock's values, because this set overload leaves them untouched.
            start.set(startYear, startMonth, startDay, startHour, 30);
            Calendar end = Calendar.getInstance();
            // The end bound uses only the end date and always sets the time to 20:30; for example,
            // an end of 18:00 on that day still allows times up to 20:30.
            end.set(endYear, endMonth, endDay, 20, 30);
            timePicker = pickerCreator.createStartTimeAndEndTiemPicker(rootView, start, end, new TimeSelectListener(this));
            timeSelector = new TimeSelector(this, new TimeResultHandler(this), startTime, endTime);
        } catch (ParseException e) {
            // When parsing fails, timePicker and timeSelector both remain null.
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_act;
    }

    @Override
    public String getTitleText() {
        return "报名";
    }


    @OnClick(R.id.llTime)
    public void onViewClicked() {
        // The check on timePicker also covers timeSelector, because both are assigned one after
        // the other in the same try block, after both parses succeed.
        if (timePicker != null) {
            // The keyboard is hidden first so it does not cover the selector.
            hideSoftKeyboard();
            timeSelector.show();
        }
    }

    @OnClick(R.id.iv_mobile)
    public void onViewClickedMobile() {
        // Moves focus and the cursor to the end of the mobile text so the user can edit it at
        // once.
        etMobile.requestFocus();
        etMobile.setSelection(etMobile.getText().length());
    }
}

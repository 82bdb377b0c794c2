/*
 * Screen for adding or editing one education entry: a school picked on a separate screen (request
 * 1001), start and end years from year pickers, and a level from a popup list. The fields
 * startTime, endTime, school, schoolId and education hold the current input. The pickers, the
 * school result and the bean passed in at start fill them, and isInputValid() reads them to decide
 * whether the "完成" button is enabled. On save, saveEducation() either sends the entry through the
 * presenter when saveMyInfo is set, or returns it to the caller with result code 4 and finishes.
 */
package com.quasanix.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.OptionsPickerCreator;
import com.quasanix.work.R;
import com.quasanix.work.bean.EducationBean;
import com.quasanix.work.request.AddEducationRequest;
import com.quasanix.work.request.EducationExperience;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.EducationTextWatcher;
import unnamed.EditEducationTextWatcher;
import unnamed.EditEducationSelectListener;
import unnamed.EducationSavePresenter;
import unnamed.SeniorTypePopup;

/**
 * @Description 教育经历页面
 */
@Route(path = "/work/editEducation")
public class EditEducationActivity extends BaseMVPCompatActivity<EducationSavePresenter> {


    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_education)
    public TextView tvEducation;//学历
    @BindView(R.id.tv_school)
    public TextView tvSchool;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.rootView)
    public FrameLayout rootView;

    /**
     * startTime and endTime are year strings, either formatted with "yyyy" by the pickers or
     * copied from the bean; null means not yet chosen.
     */
    public String startTime;
    public String endTime;
    public String education;
    public String schoolId;
    public String school;
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;
    /**
     * -1 means a new entry; any other value is the index being edited and is echoed back in the
     * result.
     */
    public int position;
    public EducationBean educationBean;
    /**
     * Selects the save path in saveEducation(): the presenter request when true, or returning a
     * result to the caller when false.
     */
    public boolean saveMyInfo;
    public OptionsPickerCreator pickerCreator;
    public SeniorTypePopup educationPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_education;
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to -1 when the extra is missing, which puts the screen in add mode.
        position = getIntent().getIntExtra("position", -1);
        saveMyInfo = getIntent().getBooleanExtra("saveMyInfo", false);
        // Only read when position is not -1, so edit mode needs this extra to be present.
        educationBean = (EducationBean) getIntent().getSerializableExtra("EditEducation");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The button always calls saveEducation(); updateRightButton() controls whether it is
        // clickable.
        setRightTitle("完成", v -> saveEducation());
        if (position != -1) {
            schoolId = educationBean.getSchoolId();
            school = educationBean.getSchool();
            tvSchool.setText(educationBean.getSchool());

            startTime = educationBean.getStartTime();
            endTime = educationBean.getEndTime();
            tvStartTime.setText(educationBean.getStartTime());
            tvEndTime.setText(educationBean.getEndTime());

            // The qualification code is preferred and schoolRange is the fallback. Both go through
            // toEducationName(), so an unknown code leaves education empty and the button
            // disabled.
            if (!StringUtils.isEmpty(educationBean.getQualificationCode())) {
                education = toEducationName(educationBean.getQualificationCode());
                tvEducation.setText(education);
            } else {
                if (!StringUtils.isEmpty(educationBean.getSchoolRange())) {
                    education = toEducationName(educationBean.getSchoolRange());
                    tvEducation.setText(education);
                }
            }
            updateRightButton(isInputValid());

        } else {
            // A new entry starts with the button disabled and greyed out, matching
            // updateRightButton(false).
            rightText.setClickable(false);
            rightText.setTextColor(getResources().getColor(R.color.color_cccccc));
        }

        //创建选择器
        pickerCreator = new OptionsPickerCreator(this);

        // The current school name is passed to the chooser; its answer comes back in
        // onActivityResult() under request code 1001.
        tvSchool.setOnClickListener(v -> {
            ARouter.getInstance().build("/app/chooseSchool")
                    .withString("title", "学校")
                    .withString("schoolName", school)
                    .navigation(EditEducationActivity.this, 1001);
        });

        tvSchool.addTextChangedListener(new EducationTextWatcher(this));
        tvEducation.addTextChangedListener(new EditEducationTextWatcher(this));
    }

    /**
     * Only checks that each value is present: school and education must be non-empty, and the two
     * years non-null. The start-before-end rule is enforced later, in saveEducation().
     */
    public boolean isInputValid() {

        if (TextUtils.isEmpty(school)) {
            return false;
        }
        if (endTime == null) {
            return false;
        }
        if (startTime == null) {
            return false;
        }
        if (TextUtils.isEmpty(education)) {
            return false;
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled result or null data leaves school and schoolId unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                school = data.getStringExtra("schoolName");
                schoolId = data.getStringExtra("schoolId");
                tvSchool.setText(school);
            }
        }
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_education, R.id.iv_education})
    public void onViewClicked(View view) {

        // Each click builds a new picker before showing it, so the end picker's range always
        // reflects the current startTime.
        int id = view.getId();
        if (id == R.id.tv_start_time) {
            hideSoftKeyboard();
            showStartTimePicker();
            startTimePicker.show(tvStartTime);

        } else if (id == R.id.tv_end_time) {
            hideSoftKeyboard();
            showEndTimePicker();
            endTimePicker.show(tvEndTime);

        } else if (id == R.id.tv_education || id == R.id.iv_education) {
            hideSoftKeyboard();
            showEducationPicker();
        }

    }


    /**
     * Maps the level label back to its code; a label outside the eight cases leaves the code
     * empty. Checks run in a fixed order and stop at the first failure with a toast: start year,
     * end year, school, level, then start before end. For example, start "2015" and end "2015" is
     * rejected because 2015 >= 2015, while "2015" and "2019" passes.
     */
    public final void saveEducation() {
        String qualificationCode = "";
        if (education.equals("小学")) {
            qualificationCode = "GRADE";
        } else if (education.equals("初中")) {
            qualificationCode = "JUNIOR";
        } else if (education.equals("中专/中技")) {
            qualificationCode = "SPECIAL_SECONDARY";
        } else if (education.equals("高中")) {
            qualificationCode = "SENIOR";
        } else if (education.equals("大专")) {
            qualificationCode = "JUNIOR_COLLEGE";
        } else if (education.equals("本科")) {
            qualificationCode = "UNIVERSITY";
        } else if (education.equals("硕士")) {
            qualificationCode = "MASTER";
        } else if (education.equals("博士及以上")) {
            qualificationCode = "DOCTOR";
        }

        if (startTime == null) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if (endTime == null) {
            ToastUtils.showToast("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(school)) {
            ToastUtils.showToast("请选择学校");
            return;
        }
        if (TextUtils.isEmpty(qualificationCode)) {
            ToastUtils.showToast("请选学历");
            return;
        }

        int intStartTime = Integer.parseInt(startTime);
        int intEndTime = Integer.parseInt(endTime);
        if (intStartTime >= intEndTime) {
            ToastUtils.showToast("开始时间必须早于结束时间");
            return;
        }

        // Wraps the single entry in a one-element list to build the request. The other path packs
        // the entry, with the current user's id, into a bean and returns it together with
        // position.
        if (saveMyInfo) {
            ArrayList<EducationExperience> educationExperiences = new ArrayList<>();
            EducationExperience educationExperience = new EducationExperience(school, schoolId, startTime, endTime, qualificationCode, education);
            educationExperiences.add(educationExperience);
            AddEducationRequest addWorkRequest = new AddEducationRequest(educationExperiences);
            mPresenter.saveEducation(addWorkRequest);
        } else {
            EducationBean educationBean = new EducationBean(UserManager.getUserInfo().getId(), startTime, endTime, schoolId, school, qualificationCode, education);
            Intent intent = new Intent();
            intent.putExtra("education_bean", educationBean);
            intent.putExtra("position", position);
            hideSoftKeyboard();
            setResult(4, intent);
            finish();
        }

    }


    @Override
    @NonNull
    public EducationSavePresenter initPresenter() {
        return new EducationSavePresenter();
    }

    /**
     * The enabled and disabled states differ in both clickability and text colour.
     */
    public void updateRightButton(boolean isValid) {
        if (isValid) {
            rightText.setClickable(true);
            rightText.setTextColor(getResources().getColor(R.color.color_febd02));
        } else {
            rightText.setClickable(false);
            rightText.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    public void onSaveSuccess(Object object) {
        finish();
    }

    /**
     * The selectable range runs from 1 January 1900 to now. The callback acts only when the picker
     * was shown for tv_start_time; it then stores the year, shows it, and re-checks the button.
     */
    public final void showStartTimePicker() {
        String pattern = "yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        // the current date is both the preselected and the latest selectable year
        startTimePicker = pickerCreator.createTimePickerForYear(rootView, selectedDate, startDate, selectedDate, (date, v) -> {
            if (v.getId() == R.id.tv_start_time) {
                startTime = sdf.format(date);
                ((TextView) v).setText(startTime);
                updateRightButton(isInputValid());
            }
        });
    }

    /**
     * With no start year, the range is 1900 to 2100 and the preselected date is today. With a
     * start year, both the earliest selectable date and the preselected date move to the next
     * year. For example, start "2015" gives an earliest date of 1 January 2016 and a preselected
     * date of 1 September 2016, since Calendar months are zero-based and 8 is September.
     */
    public final void showEndTimePicker() {
        String pattern = "yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        if (startTime == null) {
            startDate.set(1900, 0, 1);
        } else {
            int startYear = Integer.parseInt(startTime);
            selectedDate.set(startYear + 1, 8, 1);
            startDate.set(startYear + 1, 0, 1);
        }

        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);
        endTimePicker = pickerCreator.createTimePickerForYear(rootView, selectedDate, startDate, endDate, (date, v) -> {
            if (v.getId() == R.id.tv_end_time) {
                endTime = sdf.format(date);
                ((TextView) v).setText(endTime);
                updateRightButton(isInputValid());
            }
        });
    }


    /**
     * A new popup is created on each call, and its item listener is attached after show() is
     * called.
     */
    public final void showEducationPicker() {
        educationPopup = new SeniorTypePopup(activity);
        new XPopup.Builder(activity)
                .asCustom(educationPopup)
                .show();
        educationPopup.setOnItemClickListener(new EditEducationSelectListener(this));
    }


    /**
     * Inverse of the mapping in saveEducation(); any unrecognised code returns an empty string.
     * For example, "MASTER" gives "硕士".
     */
    public final String toEducationName(String qualificationCode) {
        String education = "";
        if (qualificationCode.equals("GRADE")) {
            education = "小学";
        } else if (qualificationCode.equals("JUNIOR")) {
            education = "初中";
        } else if (qualificationCode.equals("SPECIAL_SECONDARY")) {
            education = "中专/中技";
        } else if (qualificationCode.equals("SENIOR")) {
            education = "高中";
        } else if (qualificationCode.equals("JUNIOR_COLLEGE")) {
            education = "大专";
        } else if (qualificationCode.equals("UNIVERSITY")) {
            education = "本科";
        } else if (qualificationCode.equals("MASTER")) {
            education = "硕士";
        } else if (qualificationCode.equals("DOCTOR")) {
            education = "博士及以上";
        }
        return education;
    }

    @Override
    public String getTitleText() {
        return "教育经历";
    }

    /**
     * Static helpers that let code outside the class set education and read educationPopup on a
     * given activity.
     */
    public static void setEducation(EditEducationActivity activity, String education) {
        activity.education = education;
    }

    public static SeniorTypePopup getEducationPopup(EditEducationActivity activity) {
        return activity.educationPopup;
    }
}

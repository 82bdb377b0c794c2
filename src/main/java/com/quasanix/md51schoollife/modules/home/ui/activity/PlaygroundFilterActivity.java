/*
 * Collects optional playground filter criteria, shows them in four summary sections, and returns
 * them to the caller. initData registers with EventBus, creates the shared picker factory and the
 * two date pickers, fills thirteen nullable fields from the launching Intent, and asks the
 * presenter for two tag lists, which setFirstChildTags and setSecondChildTags store.
 * onActivityResult and the two EventBus handlers each write a field and then call their section's
 * refresh method. Each refresh method rewrites that section's labels and ends in
 * refreshSearchEnable. submitFilter writes every field back under the keys it was read from and
 * finishes with RESULT_OK.
 */
package com.quasanix.md51schoollife.modules.home.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.bean.TypeBean;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.widget.OptionsPickerCreator;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.TagBean;
import com.quasanix.md51schoollife.event.PopupAddressEvent;
import com.quasanix.md51schoollife.event.PopupSchoolEvent;
import com.quasanix.md51schoollife.modules.PopupActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ArrayUtil;
import unnamed.PlaygroundFilterClickListener;
import unnamed.PlaygroundFilterClickListener2;
import unnamed.PlaygroundFilterHometownClickListener;
import unnamed.NationClickListener;
import unnamed.PlaygroundFilterSearchClickListener;
import unnamed.RightTitleClickListener;
import unnamed.HandToggleListener;
import unnamed.GenderCheckedListener;
import unnamed.PlaygroundFilterHeightClickListener;
import unnamed.PlaygroundFilterPresenter;
import unnamed.PlaygroundFilterWeightClickListener;
import unnamed.PlaygroundBirthdayListener;
import unnamed.SchoolmateToggleListener;
import unnamed.PlaygroundFilterSpecialityClickListener;
import unnamed.PlaygroundFilterSchoolClickListener;
import unnamed.PlaygroundFilterSelectListener;
import unnamed.PlaygroundOptionsListener;
import unnamed.HeightPickerListener;
import unnamed.PlaygroundFilterHobbySelectListener;
import unnamed.PlaygroundFilterListener;
import unnamed.OptionPickerListener;
import unnamed.WeightPickerListener;
import unnamed.BirthdayPickerListener;
import unnamed.PlaygroundTimeSelectListener;
import unnamed.PlaygroundEducationClickListener;
import unnamed.PlaygroundFilterQualificationClickListener;
import unnamed.EnterSchoolTimeClickListener;
import unnamed.InterestToggleListener;
import unnamed.PlaygroundFilterCharacterClickListener;

/**
 * ##操场-设置筛选条件页
 */
public final class PlaygroundFilterActivity extends BaseMVPCompatActivity<PlaygroundFilterPresenter> {

    public static final Companion Companion = new Companion();

    /**
     * 性别 "M":男 "F":女 "all"不限
     */
    @Nullable
    public TypeBean sex;

    /**
     * 身高
     */
    @Nullable
    public TypeBean height;

    /**
     * 体重
     */
    @Nullable
    public TypeBean weight;

    /**
     * 出生年份
     */
    @Nullable
    public Date birthYear;

    /**
     * 专业
     */
    @Nullable
    public MajorBean speciality;

    /**
     * 学校
     */
    @Nullable
    public SchoolBean school;

    /**
     * 教育程度
     */
    @Nullable
    public TypeBean education;

    /**
     * 学历
     */
    @Nullable
    public TypeBean qualification;

    /**
     * 入校时间
     */
    @Nullable
    public Date enterSchoolTime;

    /**
     * 性格
     */
    @Nullable
    public TagBean character;

    /**
     * 爱好
     */
    @Nullable
    public TagBean hobby;

    /**
     * 家乡
     */
    @Nullable
    public TypeBean hometown;

    /**
     * 民族
     */
    @Nullable
    public TypeBean nation;

    /**
     * Created in initData and used by every create and show method below, so all pickers attach to
     * R.id.rootView through one factory. Calling any of those methods before initData would
     * dereference null.
     */
    public OptionsPickerCreator pickerCreator;
    /**
     * Holds the options for showFirstChildTagPicker. It starts empty and changes only when
     * setFirstChildTags receives a non-empty list. secondChildTags does the same for
     * showSecondChildTagPicker.
     */
    public final ArrayList<TagBean> firstChildTags = new ArrayList<>();
    public final ArrayList<TagBean> secondChildTags = new ArrayList<>();

    /**
     * Both pickers are built once in initData. Nothing shown rebuilds them when enterSchoolTime or
     * birthYear changes later, so each keeps the start date it was built with.
     */
    public TimePickerView joinSchoolTimePicker;
    public TimePickerView birthdayTimePicker;


    @Override
    public int getLayoutId() {
        return R.layout.activity_playground_filter;
    }

    @NotNull
    @Override
    public String getTitleText() {
        return "筛选";
    }

    @NotNull
    @Override
    public PlaygroundFilterPresenter initPresenter() {
        return new PlaygroundFilterPresenter();
    }


    @Override
    public void initData() {
        super.initData();

        // EventBus throws if one subscriber registers twice, so the check lets initData run again
        // without failing. Registration is what lets updateAddressEvent and updateSchoolEvent
        // receive events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Must come before the two create calls, which dereference pickerCreator.
        pickerCreator = new OptionsPickerCreator(this);

        // Both pickers take their start date from birthYear and enterSchoolTime as they stand at
        // this point, which is before the Intent extras below are assigned.
        createJoinSchoolTimePicker();
        createBirthdayPicker();

        // These keys are the same ones submitFilter writes, so passing a returned result back in a
        // new launch restores the same selection. A missing extra leaves the field null, and null
        // means that criterion is unset. The two dates are read as Serializable and the rest as
        // Parcelable.
        sex = getIntent().getParcelableExtra("sex");
        height = getIntent().getParcelableExtra("heightInt");
        weight = getIntent().getParcelableExtra("weightInt");
        birthYear = (Date) getIntent().getSerializableExtra("birthYear");
        speciality = getIntent().getParcelableExtra("specialityId");
        school = getIntent().getParcelableExtra("universityId");
        education = getIntent().getParcelableExtra("education");
        qualification = getIntent().getParcelableExtra("qualification");
        enterSchoolTime = (Date) getIntent().getSerializableExtra("enterSchoolTime");
        character = getIntent().getParcelableExtra("characterId");
        hobby = getIntent().getParcelableExtra("hobbyId");
        hometown = getIntent().getParcelableExtra("hometown");
        nation = getIntent().getParcelableExtra("nation");

        mPresenter.loadSecondChildTags();
        mPresenter.loadFirstChildTags();

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setRightTitle("去认证", new RightTitleClickListener(this));

        ((LinearLayout) findViewById(R.id.action_hand)).setOnClickListener(new HandToggleListener(this));
        ((RadioGroup) findViewById(R.id.rg_sex)).setOnCheckedChangeListener(new GenderCheckedListener(this));

        ((LinearLayout) findViewById(R.id.action_height)).setOnClickListener(new PlaygroundFilterHeightClickListener(this));
        ((LinearLayout) findViewById(R.id.action_weight)).setOnClickListener(new PlaygroundFilterWeightClickListener(this));
        ((LinearLayout) findViewById(R.id.action_birthday)).setOnClickListener(new PlaygroundBirthdayListener(this));

        ((LinearLayout) findViewById(R.id.action_schoolmate)).setOnClickListener(new SchoolmateToggleListener(this));

        ((LinearLayout) findViewById(R.id.action_speciality)).setOnClickListener(new PlaygroundFilterSpecialityClickListener(this));
        ((LinearLayout) findViewById(R.id.action_school)).setOnClickListener(new PlaygroundFilterSchoolClickListener(this));
        ((LinearLayout) findViewById(R.id.action_education)).setOnClickListener(new PlaygroundEducationClickListener(this));
        ((LinearLayout) findViewById(R.id.action_qualification)).setOnClickListener(new PlaygroundFilterQualificationClickListener(this));
        ((LinearLayout) findViewById(R.id.action_enter_school_time)).setOnClickListener(new EnterSchoolTimeClickListener(this));

        ((LinearLayout) findViewById(R.id.action_interest)).setOnClickListener(new InterestToggleListener(this));

        ((LinearLayout) findViewById(R.id.action_character)).setOnClickListener(new PlaygroundFilterCharacterClickListener(this));
        ((LinearLayout) findViewById(R.id.action_hobby)).setOnClickListener(new PlaygroundFilterClickListener(this));

        ((LinearLayout) findViewById(R.id.action_place)).setOnClickListener(new PlaygroundFilterClickListener2(this));

        ((LinearLayout) findViewById(R.id.action_hometown)).setOnClickListener(new PlaygroundFilterHometownClickListener(this));
        ((LinearLayout) findViewById(R.id.action_nation)).setOnClickListener(new NationClickListener(this));

        ((TextView) findViewById(R.id.tv_search)).setOnClickListener(new PlaygroundFilterSearchClickListener(this));

        // Draws all four sections from the fields after the listeners are attached. Each refresh
        // call also re-evaluates the search button, so after the last call the button reflects all
        // thirteen fields.
        refreshHandText();
        refreshSchoolmateText();
        refreshInterestText();
        refreshPlaceText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is handled whatever resultCode is, as long as data is non-null. If
        // result_bean is absent, getParcelableExtra returns null and speciality is cleared. A
        // Parcelable of another type would fail the MajorBean cast with ClassCastException.
        if (requestCode == 2) {
            if (data != null) {
                Parcelable parcelable = data.getParcelableExtra("result_bean");
                speciality = (MajorBean) parcelable;
                refreshSchoolmateText();
            }
        }
    }

    /**
     * Builds the hometown from the province, city and county in the event and repaints the place
     * section. The TypeBean's first argument is the county's areaName, or "" when there is no
     * county. Its second argument is the joined address text.
     */
    @Subscribe
    public final void updateAddressEvent(@NotNull PopupAddressEvent event) {
        RegionBean provinceBean = event.getProvinceBean();
        RegionBean cityBean = event.getCityBean();
        RegionBean countyBean = event.getCountyBean();

        String provinceName = provinceBean != null ? provinceBean.areaName : null;
        String cityName = cityBean != null ? cityBean.areaName : null;
        String countyName = countyBean != null ? countyBean.areaName : null;

        // Drops the province when it equals the city, so the name is not written twice. For
        // example, province "A", city "A", county "B" gives "AB", while province "A", city "C",
        // county "B" gives "ACB". areEqual treats two nulls as equal, so that case also sets the
        // province to "".
        if (Intrinsics.areEqual(provinceName, cityName)) {
            provinceName = "";
        }

        // Each null part becomes an empty string, so an event with no regions yields "" rather
        // than the text "null".
        String fullAddress = (provinceName != null ? provinceName : "") + (cityName != null ? cityName : "") + (countyName != null ? countyName : "");

        String id = countyBean != null ? countyBean.areaName : null;
        hometown = new TypeBean(id != null ? id : "", fullAddress);
        this.refreshPlaceText();
    }

    /**
     * Takes whatever school the event carries, so a null school clears the filter. Then it
     * repaints the schoolmate section.
     */
    @Subscribe
    public final void updateSchoolEvent(@NotNull PopupSchoolEvent event) {
        school = event.getSchool();
        this.refreshSchoolmateText();
    }

    /**
     * An empty list is ignored and the tags already held stay in place. A non-empty list replaces
     * them wholesale, duplicates included.
     */
    public final void setFirstChildTags(@NotNull List<TagBean> list) {
        if (!list.isEmpty()) {
            firstChildTags.clear();
            firstChildTags.addAll(list);
        }
    }

    /**
     * Same rule as setFirstChildTags, applied to secondChildTags, which feeds
     * showSecondChildTagPicker.
     */
    public final void setSecondChildTags(@NotNull List<TagBean> list) {
        if (!list.isEmpty()) {
            secondChildTags.clear();
            secondChildTags.addAll(list);
        }
    }

    /**
     * The search button is enabled when at least one of the thirteen criteria is non-null, and
     * disabled only when all are null. The four group flags mirror the four sections, but only
     * their combined OR decides.
     */
    public final void refreshSearchEnable() {
        boolean handFilterApply = sex != null
                || height != null
                || weight != null
                || birthYear != null;

        boolean schoolmateFilterApply = speciality != null
                || school != null
                || education != null
                || qualification != null
                || enterSchoolTime != null;

        boolean interestFilterApply = character != null
                || hobby != null;

        boolean placeFilterApply = hometown != null
                || nation != null;

        boolean canSearch = handFilterApply
                || schoolmateFilterApply
                || interestFilterApply
                || placeFilterApply;
        ((TextView) findViewById(R.id.tv_search)).setEnabled(canSearch);
    }

    /**
     * Paints the sex, height, weight and birth-year rows. Any non-null field among them marks the
     * section as filtered. The text view of a null field is not reset and keeps whatever text it
     * already had.
     */
    public final void refreshHandText() {
        boolean applyFilter = false;
        if (sex != null) {
            applyFilter = true;

            String code = sex != null ? sex.getValue() : null;
            if (code != null) {
                // Switches on the string's hashCode. 77, 70 and 96673 are the hash codes of "M",
                // "F" and "all", and each equals check guards against another string with the same
                // hash. Any other code checks no radio button but still marks the section as
                // filtered.
                switch (code.hashCode()) {
                    case 77:
                        if (code.equals("M")) {
                            ((RadioGroup) findViewById(R.id.rg_sex)).check(R.id.rb_man);
                        }
                        break;
                    case 70:
                        if (code.equals("F")) {
                            ((RadioGroup) findViewById(R.id.rg_sex)).check(R.id.rb_woman);
                        }
                        break;
                    case 96673:
                        if (code.equals("all")) {
                            ((RadioGroup) findViewById(R.id.rg_sex)).check(R.id.rb_no_limit);
                        }
                        break;
                }
            }
        }

        if (height != null) {
            applyFilter = true;

            TextView tv_height = (TextView) findViewById(R.id.tv_height);
            TypeBean height = this.height;
            tv_height.setText(height != null ? height.getText() : null);
        }

        if (weight != null) {
            applyFilter = true;

            TextView tv_weight = (TextView) findViewById(R.id.tv_weight);
            TypeBean weight = this.weight;
            tv_weight.setText(weight != null ? weight.getText() : null);
        }

        if (birthYear != null) {
            applyFilter = true;

            // Only the year is shown. For example, a date in 1999 displays "1999" whatever the
            // month and day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
            ((TextView) findViewById(R.id.tv_birthday)).setText(format.format(birthYear));
        }

        // The section header shows has_filter when at least one row in the section is set, and
        // no_limit otherwise.
        if (applyFilter) {
            ((TextView) findViewById(R.id.tv_hand_text)).setText(R.string.has_filter);
        } else {
            ((TextView) findViewById(R.id.tv_hand_text)).setText(R.string.no_limit);
        }

        this.refreshSearchEnable();
    }

    /**
     * Same pattern for speciality, school, education, qualification and entry time. Speciality and
     * school labels come from getName and getSchoolName; education and qualification labels come
     * from getText. Rows whose field is null keep their previous text.
     */
    public final void refreshSchoolmateText() {
        boolean applyFilter = false;
        if (this.speciality != null) {
            applyFilter = true;

            TextView tv_speciality = (TextView) findViewById(R.id.tv_speciality);
            MajorBean speciality = this.speciality;
            tv_speciality.setText(speciality != null ? speciality.getName() : null);
        }

        if (this.school != null) {
            applyFilter = true;

            TextView tv_school = (TextView) findViewById(R.id.tv_school);
            SchoolBean school = this.school;
            tv_school.setText(school != null ? school.getSchoolName() : null);
        }

        if (this.education != null) {
            applyFilter = true;

            TextView tv_education = (TextView) findViewById(R.id.tv_education);
            TypeBean education = this.education;
            tv_education.setText(education != null ? education.getText() : null);
        }

        if (this.qualification != null) {
            applyFilter = true;

            TextView tv_qualification = (TextView) findViewById(R.id.tv_qualification);
            TypeBean qualification = this.qualification;
            tv_qualification.setText(qualification != null ? qualification.getText() : null);
        }

        if (enterSchoolTime != null) {
            applyFilter = true;
            // The entry time is shown as a year only, even though its picker is built with
            // createTimePicker2Day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
            ((TextView) findViewById(R.id.tv_enter_school_time)).setText(format.format(enterSchoolTime));
        }

        if (applyFilter) {
            ((TextView) findViewById(R.id.tv_schoolmate_text)).setText(R.string.has_filter);
        } else {
            ((TextView) findViewById(R.id.tv_schoolmate_text)).setText(R.string.no_limit);
        }

        this.refreshSearchEnable();
    }

    /**
     * Covers character and hobby, both TagBeans labelled through getName. Either one being set
     * marks the interest section as filtered.
     */
    public final void refreshInterestText() {
        boolean applyFilter = false;
        if (this.character != null) {
            applyFilter = true;
            TextView tv_character = (TextView) findViewById(R.id.tv_character);
            TagBean character = this.character;
            tv_character.setText(character != null ? character.getName() : null);
        }

        if (this.hobby != null) {
            applyFilter = true;
            TextView tv_hobby = (TextView) findViewById(R.id.tv_hobby);
            TagBean hobby = this.hobby;
            tv_hobby.setText(hobby != null ? hobby.getName() : null);
        }

        if (applyFilter) {
            ((TextView) findViewById(R.id.tv_interest_text)).setText(R.string.has_filter);
        } else {
            ((TextView) findViewById(R.id.tv_interest_text)).setText(R.string.no_limit);
        }

        refreshSearchEnable();
    }

    /**
     * Covers hometown and nation, both labelled through getText. updateAddressEvent calls this
     * method after replacing hometown.
     */
    public final void refreshPlaceText() {
        boolean applyFilter = false;
        if (this.hometown != null) {
            applyFilter = true;
            TextView tv_hometown = (TextView) findViewById(R.id.tv_hometown);
            TypeBean hometown = this.hometown;
            tv_hometown.setText(hometown != null ? hometown.getText() : null);
        }

        if (this.nation != null) {
            applyFilter = true;
            TextView tv_nation = (TextView) findViewById(R.id.tv_nation);
            TypeBean nation = this.nation;
            tv_nation.setText(nation != null ? nation.getText() : null);
        }

        if (applyFilter) {
            ((TextView) findViewById(R.id.tv_place_text)).setText(R.string.has_filter);
        } else {
            ((TextView) findViewById(R.id.tv_place_text)).setText(R.string.no_limit);
        }

        refreshSearchEnable();
    }

    /**
     * Switches the given view between the default bold and the default normal typeface. Any custom
     * typeface the view had is replaced.
     */
    public final void setTextBold(boolean bold, TextView vararg) {
        vararg.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Every field is written, null ones included, under the keys initData reads. The caller can
     * therefore relaunch with this Intent to restore the same state. finish follows setResult
     * directly, so the caller receives RESULT_OK with this Intent.
     */
    public final void submitFilter() {
        Intent intent = new Intent();
        intent.putExtra("sex", sex);
        intent.putExtra("heightInt", height);
        intent.putExtra("weightInt", weight);
        intent.putExtra("birthYear", birthYear);
        intent.putExtra("specialityId", speciality);
        intent.putExtra("universityId", school);
        intent.putExtra("education", education);
        intent.putExtra("qualification", qualification);
        intent.putExtra("enterSchoolTime", enterSchoolTime);
        intent.putExtra("characterId", character);
        intent.putExtra("hobbyId", hobby);
        intent.putExtra("hometown", hometown);
        intent.putExtra("nation", nation);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Starts the picker at birthYear when set, and at the current time otherwise. The chosen value
     * goes to BirthdayPickerListener.
     */
    public final void createBirthdayPicker() {
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(birthYear != null ? birthYear : new Date());

        TimePickerView timePickerView = pickerCreator.createTimePicker2Year((FrameLayout) findViewById(R.id.rootView), startTime, new BirthdayPickerListener(this));
        birthdayTimePicker = timePickerView;
    }

    /**
     * Starts the picker at enterSchoolTime when set, and at the current time otherwise. The chosen
     * value goes to PlaygroundTimeSelectListener.
     */
    public final void createJoinSchoolTimePicker() {
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(enterSchoolTime != null ? enterSchoolTime : new Date());

        TimePickerView timePickerView = pickerCreator.createTimePicker2Day((FrameLayout) findViewById(R.id.rootView), startTime, new PlaygroundTimeSelectListener(this));
        joinSchoolTimePicker = timePickerView;
    }

    /**
     * Builds a fresh picker from firstChildTags on each call, so it lists whatever
     * setFirstChildTags last stored. Before any non-empty list arrives, it has no options.
     */
    public final void showFirstChildTagPicker() {
        OptionsPickerView picker = pickerCreator.createPicker((FrameLayout) findViewById(R.id.rootView), firstChildTags, "", new PlaygroundFilterSelectListener(this));
        picker.show();
    }

    /**
     * Same as showFirstChildTagPicker, but draws from secondChildTags and reports to
     * PlaygroundFilterHobbySelectListener.
     */
    public final void showSecondChildTagPicker() {
        OptionsPickerView picker = pickerCreator.createPicker((FrameLayout) findViewById(R.id.rootView), secondChildTags, "", new PlaygroundFilterHobbySelectListener(this));
        picker.show();
    }

    /**
     * Hides the soft keyboard before leaving this screen. PopupActivity is opened with
     * startActivity, not startActivityForResult, so its outcome never reaches onActivityResult.
     * updateAddressEvent is this class's handler for PopupAddressEvent.
     */
    public final void openHometownPopup() {
        hideSoftKeyboard();

        Intent intent = new Intent(activity, PopupActivity.class);
        intent.putExtra("type", 512);
        intent.putExtra("title", "家乡");
        startActivity(intent);
    }

    /**
     * The picker shows the labels from nation_options. The parallel nation_code array is passed to
     * the listener together with those labels.
     */
    public final void showNationPicker() {
        String[] names = ResUtils.getStringArray(R.array.nation_options);
        String[] values = ResUtils.getStringArray(R.array.nation_code);
        OptionsPickerView picker = pickerCreator.createPicker((FrameLayout) findViewById(R.id.rootView), ArrayUtil.toList(names), "", new PlaygroundFilterListener(this, values, names));
        picker.show();
    }

    /**
     * setSelectOptions(3) preselects index 3, the fourth label, instead of the first. height_code
     * is passed to the listener alongside the labels.
     */
    public final void showHeightPicker() {
        String[] names = ResUtils.getStringArray(R.array.height_options);
        String[] values = ResUtils.getStringArray(R.array.height_code);

        OptionsPickerView picker = pickerCreator.createPicker((FrameLayout) findViewById(R.id.rootView), ArrayUtil.toList(names), "", new HeightPickerListener(this, values, names));
        picker.setSelectOptions(3);
        picker.show();
    }

    /**
     * setSelectOptions(2) preselects index 2, the third label. weight_code is passed to the
     * listener alongside the labels.
     */
    public final void showWeightPicker() {
        String[] names = ResUtils.getStringArray(R.array.weight_options);
        String[] values = ResUtils.getStringArray(R.array.weight_code);

        OptionsPickerView picker = pickerCreator.createPicker((FrameLayout) findViewById(R.id.rootView), ArrayUtil.toList(names), "", new WeightPickerListener(this, values, names));
        picker.setSelectOptions(2);
        picker.show();
    }

    /**
     * Unlike the other option pickers, this one has no code array, so only the labels reach the
     * listener.
     */
    public final void showQualificationPicker() {
        String[] names = ResUtils.getStringArray(R.array.qualification_options);

        OptionsPickerView picker = pickerCreator.createPicker((FrameLayout) findViewById(R.id.rootView), ArrayUtil.toList(names), "", new OptionPickerListener(this, names));
        picker.show();
    }

    /**
     * Same pattern as showNationPicker: education_options supplies the shown labels, and
     * education_code is passed to the listener with them.
     */
    public final void showEducationPicker() {
        String[] names = ResUtils.getStringArray(R.array.education_options);
        String[] values = ResUtils.getStringArray(R.array.education_code);

        OptionsPickerView picker = pickerCreator.createPicker((FrameLayout) findViewById(R.id.rootView), ArrayUtil.toList(names), "", new PlaygroundOptionsListener(this, values, names));
        picker.show();
    }


    /**
     * Has a private constructor and no members. The static Companion field above holds the only
     * instance created in this class.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}

/*
 * Runs the second step of an info-completion flow: picking a school, a major and an entry year,
 * then announcing the result over EventBus. Clicks open PopupActivity screens, and their choices
 * come back as EventBus events handled by the @Subscribe methods. Those methods update the shared
 * school, major, selectedYear and stepReady fields. The major, time and year-button paths end in
 * postStepEvent, which posts StepSecondEvent only when all parts are present. Views are reached
 * through findCachedView, so the cache must be emptied along with the view hierarchy, and
 * yearButtons must be filled by initUI before any year click.
 */
package com.quasanix.md51schoollife.modules.login.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.utils.TextViewLimitLengthUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.NoSelectMajorEvent;
import com.quasanix.md51schoollife.event.PopupMajorEvent;
import com.quasanix.md51schoollife.event.PopupSchoolEvent;
import com.quasanix.md51schoollife.event.PopupSexEvent;
import com.quasanix.md51schoollife.event.PopupTimeEvent;
import com.quasanix.md51schoollife.event.StepSecondEvent;
import com.quasanix.md51schoollife.modules.PopupActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class CompleteInfoSecondFragment extends BaseCompatFragment {

    /**
     * Tags the year-picker request; updateTimeEvent ignores any PopupTimeEvent whose code differs,
     * so both uses must keep the same value.
     */
    public final int requestCode = 3;

    /**
     * Starts as an empty bean rather than null; noSelectMajor sets it to null, and
     * updateMajorEvent replaces it with whatever the event carries.
     */
    public MajorBean major = new MajorBean();
    public SchoolBean school;
    /**
     * A four-digit year string, either a fixed button value or one formatted from the picker; null
     * or empty means no year is chosen, and postStepEvent then posts nothing.
     */
    public String selectedYear;
    /**
     * Set true when a major event arrives and false when a no-major event arrives; postStepEvent
     * requires it to be true.
     */
    public boolean stepReady;

    /**
     * Holds the five year buttons in order, tvOne to tvFive, as filled by initUI; both highlight
     * loops iterate over it.
     */
    public final ArrayList<TextView> yearButtons = new ArrayList();

    /**
     * Maps a view id to the view found for it; it is created lazily by findCachedView and emptied
     * by clearViewCache.
     */
    public HashMap viewCache;

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle bundle) {

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView unregisters.
        boolean isRegister = EventBus.getDefault().isRegistered(CompleteInfoSecondFragment.this);
        if (!isRegister) {
            EventBus.getDefault().register(CompleteInfoSecondFragment.this);
        }

        // Cleared first so that a repeated initUI does not add the buttons twice.
        this.yearButtons.clear();
        TextView it = (TextView) this.findCachedView(R.id.tvOne);
        this.yearButtons.add(it);
        it = (TextView) this.findCachedView(R.id.tvTwo);
        this.yearButtons.add(it);
        it = (TextView) this.findCachedView(R.id.tvThree);
        this.yearButtons.add(it);
        it = (TextView) this.findCachedView(R.id.tvFour);
        this.yearButtons.add(it);
        it = (TextView) this.findCachedView(R.id.tvFive);
        this.yearButtons.add(it);
    }

    /**
     * Returns the cached view for the id, or on a miss looks it up in the fragment's root view.
     * Before the fragment has a view it returns null without caching anything. A lookup that finds
     * nothing stores null, so the next call searches again.
     */
    public View findCachedView(int view) {
        View newView;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        newView = (View) viewCache.get(view);
        if (newView == null) {
            newView = getView();
            if (newView == null) {
                return null;
            }
            newView = newView.findViewById(view);
            viewCache.put(view, newView);
        }
        return newView;
    }

    @Subscribe
    public final void noSelectMajor(@Nullable NoSelectMajorEvent event) {
        // Drops both school and major and blanks the summary label; with stepReady false,
        // postStepEvent stays silent until a new major event arrives.
        school = null;
        major = null;
        TextView it = (TextView) this.findCachedView(R.id.tvSchoolAndMajor);
        it.setText("");
        stepReady = false;
    }

    @OnClick({2131363983, 2131363935, 2131364036, 2131364023, 2131363868, 2131363866, 2131363399})
    public final void onViewClicked(@NotNull View view) {
        // SimpleDateFormat.parse declares the checked ParseException; the catch rethrows it
        // unchanged through sneakyThrow, so this handler needs no throws clause.
        try {
            switch (view.getId()) {
                // Opens the school picker; its result comes back as a PopupSchoolEvent.
                case 2131363983:
                    Intent intentSchool = new Intent(getActivity(), PopupActivity.class);
                    intentSchool.putExtra("type", 504);
                    intentSchool.putExtra("titleText", "就读学校及专业");
                    intentSchool.putExtra("isFinish", false);
                    startActivity(intentSchool);
                    break;
                case 2131363935:
                    // Each year button passes its own view and a fixed year string; this one
                    // passes 2020.
                    TextView tvOne = (TextView) this.findCachedView(R.id.tvOne);
                    highlightYearView(tvOne, "2020");
                    break;
                case 2131364036:
                    TextView tvTwo = (TextView) this.findCachedView(R.id.tvTwo);
                    highlightYearView(tvTwo, "2019");
                    break;
                case 2131364023:
                    TextView tvThree = (TextView) this.findCachedView(R.id.tvThree);
                    highlightYearView(tvThree, "2018");
                    break;
                case 2131363868:
                    TextView tvFour = (TextView) this.findCachedView(R.id.tvFour);
                    highlightYearView(tvFour, "2017");
                    break;
                case 2131363866:
                    TextView tvFive = (TextView) this.findCachedView(R.id.tvFive);
                    highlightYearView(tvFive, "2016");
                    break;
                case R.id.rlOtherLayout:
                    // Seeds the picker with the chosen year, or with 2015 when none is set.
                    // Parsing with the pattern yyyy gives January 1 of that year at midnight in
                    // the default time zone; for example, 2017 gives 1 Jan 2017.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
                    Calendar calendar = Calendar.getInstance();
                    if (!TextUtils.isEmpty(selectedYear)) {
                        calendar.setTime(sdf.parse(selectedYear));
                    } else {
                        calendar.setTime(sdf.parse("2015"));
                    }
                    Intent intent = new Intent(getActivity(), PopupActivity.class);
                    intent.putExtra("type", 510);
                    intent.putExtra("defaultTime", calendar);
                    intent.putExtra("timeLevel", 1);
                    intent.putExtra("titleText", "入校年份");
                    intent.putExtra("isEndNowTime", true);
                    // The reply arrives as a PopupTimeEvent carrying this code, which
                    // updateTimeEvent checks.
                    intent.putExtra("code", requestCode);
                    startActivity(intent);
                    break;
                default:
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Subscribe
    public final void updateMajorEvent(@NotNull PopupMajorEvent event) {

        major = event.getMajor();

        // The summary joins school name, campus name and major name with no separator, skipping
        // any that are empty; for example, A, B and C give ABC.
        final StringBuilder stringBuilder = new StringBuilder();
        CharSequence schoolName = school != null ? school.getSchoolName() : null;
        if (!(schoolName == null || schoolName.length() == 0)) {
            stringBuilder.append(String.valueOf(school != null ? school.getSchoolName() : null));
        }
        CharSequence campusName = school != null ? school.getName() : null;
        if (!(campusName == null || campusName.length() == 0)) {
            stringBuilder.append(String.valueOf(school != null ? school.getName() : null));
        }
        CharSequence majorName = major != null ? major.getName() : null;
        if (!(majorName == null || majorName.length() == 0)) {
            stringBuilder.append(String.valueOf(major != null ? major.getName() : null));
            // The label changes only when a major name is present; 10 is the limit passed to
            // TextViewLimitLengthUtils.
            TextViewLimitLengthUtils.setLimitText((TextView) findCachedView(R.id.tvSchoolAndMajor),
                    stringBuilder.toString(), 10);
        }
        // stepReady becomes true even when the major name is empty, so the step can post with that
        // major.
        stepReady = true;
        postStepEvent();
    }

    @Subscribe
    public final void updateSchoolEvent(@NotNull PopupSchoolEvent event) {
        school = event.getSchool();

        // When the school is null, isFinish is false on the major-picker intent.
        boolean needSelectMajor = school != null;
        StringBuilder stringBuilder = new StringBuilder();
        CharSequence schoolName = school != null ? school.getSchoolName() : null;
        if (!(schoolName == null || schoolName.length() == 0)) {
            stringBuilder.append(String.valueOf(school != null ? school.getSchoolName() : null));
        }
        CharSequence campusName = school != null ? school.getName() : null;
        if (!(campusName == null || campusName.length() == 0)) {
            stringBuilder.append(String.valueOf(school != null ? school.getName() : null));
        }
        // A major kept from an earlier pick is still appended, so the label shows it until a new
        // major event arrives.
        CharSequence majorName = major != null ? major.getName() : null;
        if (!(majorName == null || majorName.length() == 0)) {
            stringBuilder.append(String.valueOf(major != null ? major.getName() : null));
        }

        TextView tvSchool = (TextView) findCachedView(R.id.tvSchoolAndMajor);
        tvSchool.setText(stringBuilder.toString());
        Intent intentMajor = new Intent(getActivity(), PopupActivity.class);
        intentMajor.putExtra("type", 506);
        intentMajor.putExtra("titleText", "就读学校及专业");
        intentMajor.putExtra("chooseSchool", school);
        intentMajor.putExtra("isFinish", needSelectMajor);
        startActivity(intentMajor);
    }

    @Subscribe
    public final void updateSexEvent(@NotNull PopupSexEvent event) {

        // The flow moves on to the school picker only when the sex popup reports it is not
        // finished; the intent carries the same extras as the school click.
        if (!event.isFinish()) {
            Intent intentSchool = new Intent(getActivity(), PopupActivity.class);
            intentSchool.putExtra("type", 504);
            intentSchool.putExtra("titleText", "就读学校及专业");
            intentSchool.putExtra("isFinish", false);
            startActivity(intentSchool);
        }

    }

    @Subscribe
    public final void updateTimeEvent(@NotNull PopupTimeEvent event) {

        // Events with any other code are ignored. The year is formatted as four digits, shown on
        // the other-year label and stored before updateOtherYear(true) restyles the buttons.
        if (event.getCode() == requestCode) {
            String eventTime;
            SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
            eventTime = format.format(event.getTime());
            TextView tvOtherYear = (TextView) findCachedView(R.id.otherYear);
            tvOtherYear.setText(eventTime);
            selectedYear = eventTime;
            updateOtherYear(true);
            postStepEvent();
        }

    }

    public final void postStepEvent() {
        // All three guards must pass: stepReady is true, a school is set and the year is
        // non-empty. For example, a year picked before any school posts nothing, and the later
        // major event then posts the step with that year.
        if (!stepReady) {
            return;
        }
        if (school == null) {
            return;
        }
        if (TextUtils.isEmpty(selectedYear)) {
            return;
        }
        // major is not checked and may be null if the major event carried none.
        EventBus.getDefault().post(new StepSecondEvent(school, major, String.valueOf(selectedYear)));
    }

    public final boolean isStepReady() {
        return stepReady;
    }

    /**
     * For each button whose text equals currentYear, the passed yearView is styled yellow with
     * white text, and every other button is styled grey. The year is then stored, the other-year
     * label is reset, and the step is offered to postStepEvent.
     */
    public final void highlightYearView(TextView yearView, String currentYear) {
        int size = yearButtons.size();
        Activity activity;
        for (int i = 0; i < size; ++i) {
            Object item = yearButtons.get(i);
            if (Intrinsics.areEqual(((TextView) item).getText(), currentYear)) {
                yearView.setBackgroundResource(R.drawable.btn_bg_yellow_radius_14);
                activity = getActivity();
                yearView.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                yearButtons.get(i).setBackgroundResource(R.drawable.btn_bg_grey_radius_14);
                activity = getActivity();

                yearButtons.get(i).setTextColor(activity.getResources().getColor(R.color.color_c7c7c7));
            }
        }
        selectedYear = currentYear;
        updateOtherYear(false);
        postStepEvent();
    }

    /**
     * @param isOther 选择的是其他
     */
    public final void updateOtherYear(boolean isOther) {
        Activity activity;
        if (isOther) {
            // comparison is 1 only for a year from 2016 to 2020. For 2018, the other label returns
            // to its default text and arrow, and the button reading 2018 is highlighted. For 2010
            // or 2015 it is 0: the label keeps the year in the highlight color with the selected
            // arrow, and all five buttons turn grey.
            int year = Integer.valueOf(String.valueOf(selectedYear));
            int comparison = Integer.compare(year, 2015) > 0 && Integer.compare(year, 2020) <= 0 ? 1 : 0;
            if (comparison > 0) {
                TextView tvOtherYear = (TextView) findCachedView(R.id.otherYear);
                activity = getActivity();
                tvOtherYear.setTextColor(activity.getResources().getColor(R.color.color_cbcbcb));
                TextView tvOtherYear2 = (TextView) findCachedView(R.id.otherYear);
                tvOtherYear2.setText("其他");
                ImageView ivOtherArrow = (ImageView) findCachedView(R.id.ivOtherArrow);
                ivOtherArrow.setImageResource(R.drawable.icon_ci_arrow_default);
                int size = yearButtons.size();
                for (int i = 0; i < size; ++i) {
                    Object item = yearButtons.get(i);

                    if (Intrinsics.areEqual(((TextView) item).getText(), selectedYear)) {
                        yearButtons.get(i).setBackgroundResource(R.drawable.btn_bg_yellow_radius_14);
                        activity = getActivity();

                        yearButtons.get(i).setTextColor(activity.getResources().getColor(R.color.white));
                    } else {
                        yearButtons.get(i).setBackgroundResource(R.drawable.btn_bg_grey_radius_14);
                        activity = getActivity();
                        yearButtons.get(i).setTextColor(activity.getResources().getColor(R.color.color_c7c7c7));
                    }
                }
            } else {
                TextView tvOtherYear3 = (TextView) findCachedView(R.id.otherYear);
                activity = getActivity();

                tvOtherYear3.setTextColor(activity.getResources().getColor(R.color.color_febd02));
                ImageView ivOtherArrow2 = (ImageView) findCachedView(R.id.ivOtherArrow);
                ivOtherArrow2.setImageResource(R.drawable.icon_ci_arrow_select);
                int size = yearButtons.size();
                for (int i = 0; i < size; ++i) {
                    yearButtons.get(i).setBackgroundResource(R.drawable.btn_bg_grey_radius_14);
                    activity = getActivity();
                    yearButtons.get(i).setTextColor(activity.getResources().getColor(R.color.color_c7c7c7));
                }
            }
        } else {
            // A fixed year button was chosen, so the other label returns to its default text,
            // color and arrow.
            TextView tvOtherYear4 = (TextView) findCachedView(R.id.otherYear);
            activity = getActivity();
            tvOtherYear4.setTextColor(activity.getResources().getColor(R.color.color_cbcbcb));
            TextView tvOtherYear5 = (TextView) findCachedView(R.id.otherYear);
            tvOtherYear5.setText("其他");
            ImageView ivOtherArrow3 = (ImageView) findCachedView(R.id.ivOtherArrow);
            ivOtherArrow3.setImageResource(R.drawable.icon_ci_arrow_default);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complete_info_second;
    }

    @Override
    public void onDestroyView() {
        // The cached views belong to the destroyed hierarchy, so the cache is emptied before any
        // new view is looked up; unregistering here pairs with the guarded register in initUI.
        super.onDestroyView();
        clearViewCache();
        EventBus.getDefault().unregister(CompleteInfoSecondFragment.this);
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    // rethrows checked exceptions (e.g. from date parsing) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, leave unchanged; the
        // declared RuntimeException is never returned, and the call site's throw only satisfies
        // the compiler.
        throw (T) thrown;
    }
}

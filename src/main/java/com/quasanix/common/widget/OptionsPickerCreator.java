/*
 * Builds wheel pickers from the bigkoo pickerview library (date and time pickers, a one-column
 * list picker and a three-level linked picker) with one shared look. A constructor fixes four
 * colour values. Every create method then reads them at build time for the confirm button, cancel
 * button, title and dividers. Each date method varies only the visible columns, the labels, the
 * initial date and the allowed range, all built fresh from Calendar.getInstance() on each call.
 * Each picker is attached to the caller's ViewGroup through setDecorView and returned without
 * being shown, so the caller must display it and handle the selection in the listener.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.quasanix.common.R;
import com.quasanix.common.bean.JsonBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds no picker state between calls: each create method builds and returns a new picker, so one
 * creator can make many pickers that share the same colours.
 */
public class OptionsPickerCreator {
    /**
     * Public and not final, so a colour changed after construction applies only to pickers built
     * after the change; pickers already built keep the value read at build time.
     */
    public int mTextColor;
    public int mCancelColor;
    public int mSubmitColor;
    public int mDividerColor;
    /**
     * Context passed to every Builder; the creator keeps it for as long as the creator itself
     * lives.
     */
    public Context ctx;

    /**
     * Stores the four given values unchanged, with no resource lookup. Each one goes straight to
     * the matching builder colour setter in every create method.
     */
    public OptionsPickerCreator(Context ctx, @ColorRes int mTextColor, @ColorRes int mCancelColor, @ColorRes int mSubmitColor, @ColorRes int mDividerColor) {
        this.ctx = ctx;
        this.mTextColor = mTextColor;
        this.mCancelColor = mCancelColor;
        this.mSubmitColor = mSubmitColor;
        this.mDividerColor = mDividerColor;
    }


    /**
     * Default look: the four colours are resolved from the library module's colour resources at
     * construction time, so the context must be able to resolve resources here.
     */
    public OptionsPickerCreator(Context ctx) {

        this.ctx = ctx;
        // getColor turns the resource id into a packed colour int. It runs once per creator, not
        // once per picker.
        mTextColor = ctx.getResources().getColor(R.color.color_333333);
        mCancelColor = ctx.getResources().getColor(R.color.color_999999);
        mSubmitColor = ctx.getResources().getColor(R.color.color_febd02);
        mDividerColor = ctx.getResources().getColor(R.color.color_eeeeee);
    }


    /**
     * Date-only picker showing year, month and day. It opens on the current moment, and the range
     * runs from 1 January 1900 up to now, so a future day cannot be picked.
     */
    public TimePickerView createTimePicker(ViewGroup viewGroup, TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. Only year, month and day change; the
        // time of day stays as it was when getInstance ran.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is the moment of the call, so the range ends today.
        endDate.setTime(new Date());

        // The six setType flags map in order to year, month, day, hour, minute, second. Here
        // {true, true, true, false, false, false} shows three columns, labelled year, month and
        // day; the empty labels belong to hidden columns.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Same columns, labels and 1900-to-now range as createTimePicker(ViewGroup, listener), but it
     * opens on the caller's selectedDate instead of now. A selectedDate outside the range is left
     * to the library to handle.
     */
    public TimePickerView newCreateTimePicker(ViewGroup viewGroup, Calendar selectedDate,
                                              TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }


    /**
     * Picker for dates from the caller's selectedDate up to 1 January 2100. It opens on the
     * current moment, so selectedDate acts as the lower bound, not the initial value.
     */
    public TimePickerView createTimePickerToFuture(ViewGroup viewGroup, Calendar selectedDate,
                                                   TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Zero-based month again: set(2100, 0, 1) means 1 January 2100, with the current time of
        // day kept.
        endDate.set(2100, 0, 1);

        // The submit text here is 确认 (confirm), while some sibling methods use 确定 (OK). Both mean
        // confirm.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(startDate)// 如果不设置的话，默认是系统时间
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }


    /**
     * Like createTimePickerToFuture, but the upper bound is now. The range runs from the caller's
     * selectedDate to today, and the picker opens on today.
     */
    public TimePickerView createTimePickerToDay(ViewGroup viewGroup, Calendar selectedDate,
                                                TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        // setDate gets startDate, which holds the current moment. setRangDate gets selectedDate as
        // its lower bound, so the caller's date limits how far back the wheel can scroll.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(startDate)// 如果不设置的话，默认是系统时间
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Year-and-month picker with no unit labels. The range runs from the caller's selectedDate to
     * now, and it opens on now.
     */
    public TimePickerView createTimePickerNOStr(ViewGroup viewGroup, Calendar selectedDate,
                                                TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        // Only the first two flags are true, so just year and month columns show. All six labels
        // are empty, so no unit text follows the numbers.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(startDate)// 如果不设置的话，默认是系统时间
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }


    /**
     * 获取开始时间 - 结束时间的  TimePickerView
     *
     * @return TimePickerView
     */
    public TimePickerView createStartTimeAndEndTiemPicker(ViewGroup viewGroup, Calendar startDate,
                                                          Calendar endDate, TimePickerView.OnTimeSelectListener listener) {
        // Created here but not passed to the builder below.
        Calendar selectedDate = Calendar.getInstance();
        // Five columns, year through minute. The seconds label is supplied, but its column flag is
        // false, so it does not show. The range comes straight from the caller's startDate and
        // endDate, and no setDate call is made.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)

                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * One-column picker. The list items become the wheel entries under the given title. The raw
     * List type gives no compile-time check on the element type.
     */
    public OptionsPickerView createPicker(ViewGroup viewGroup, List linkagePickList,
                                          String title, OptionsPickerView.OnOptionsSelectListener listener) {
        // Unlike the date pickers, this one also sets the centre text colour and a title size of
        // 16.
        OptionsPickerView<String> mPickerView = new OptionsPickerView
                .Builder(ctx, listener)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setDividerColor(mDividerColor)
                .setTextColorCenter(mTextColor)
                .setContentTextSize(22)//滚轮文字大小
                .setTitleSize(16)
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleText(title)
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        // Data is loaded after build. Passing one list gives a single wheel with no linkage.
        mPickerView.setPicker(linkagePickList);
        return mPickerView;
    }


    /**
     * Three linked wheels. options2Items.get(i) holds the second-level entries for first-level
     * item i, and options3Items.get(i).get(j) holds the third-level entries under those. The
     * nesting must match the first-level list item by item.
     */
    public OptionsPickerView createLocationPicker(ViewGroup viewGroup, ArrayList<JsonBean> options1Items,
                                                  ArrayList<ArrayList<String>> options2Items,
                                                  ArrayList<ArrayList<ArrayList<String>>> options3Items,
                                                  OptionsPickerView.OnOptionsSelectListener listener) {
        // Typed with JsonBean because the first wheel shows JsonBean entries. The second and third
        // wheels take plain strings.
        OptionsPickerView<JsonBean> mPickerView = new OptionsPickerView.Builder(ctx, listener)
                .setDividerColor(Color.DKGRAY)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentTextSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        // All three levels are passed together, so the wheels stay in step as the user scrolls the
        // first or second one.
        mPickerView.setPicker(options1Items, options2Items, options3Items);

        return mPickerView;
    }

    /**
     * Same range and initial date as the three-argument createTimePickerToFuture (caller's
     * selectedDate to 1 January 2100, opening on now), plus a title shown in the header.
     */
    public TimePickerView createTimePickerToFuture(ViewGroup viewGroup, Calendar selectedDate,
                                                   TimePickerView.OnTimeSelectListener listener, String title) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);

        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleText(title)
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(startDate)// 如果不设置的话，默认是系统时间
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Year-to-minute picker that opens on the current moment. No setRangDate call is made, so the
     * library's default range applies.
     */
    public TimePickerView createTimePickerHours(ViewGroup viewGroup, TimePickerView.OnTimeSelectListener listener) {
        // Captures the time of the call, so the initial minute shown is the minute at which the
        // picker was built, not when it is shown.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());

        // Flags {true, true, true, true, true, false} show year, month, day, hour and minute. The
        // sixth label is empty because seconds are hidden.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Year-to-minute picker limited to the span from the caller's startDate up to now. It opens on
     * now, which is also the upper bound.
     */
    public TimePickerView createTimePickerHours(ViewGroup viewGroup, Calendar startDate,
                                                TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        // Same five columns as the other createTimePickerHours. The difference is the setRangDate
        // call, which bounds both ends.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Birthday picker with year, month and day. The range runs from 1 January 2000 to the same
     * month and day five years before today, and it opens on the caller's selectedDate.
     */
    public TimePickerView createTimePicker2Birthday(ViewGroup viewGroup, Calendar selectedDate,
                                                    TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        // Zero-based month: set(2000, 0, 1) means 1 January 2000.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Keeps today's month and day (Calendar.DATE is the day of month) and subtracts five from
        // the year. For current year Y the bound falls in Y-5. If today is 29 February and Y-5 is
        // not a leap year, the lenient Calendar rolls the bound to 1 March.
        endDate.set(endDate.get(Calendar.YEAR) - 5, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Despite its name, this shows only the year column. The range runs from 1 January 1900 to 1
     * January 2100, and it opens on the caller's selectedDate.
     */
    public TimePickerView createTimePicker2Day(ViewGroup viewGroup, Calendar selectedDate, TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);

        // Only the first flag is true, so the month and day labels are set but have no visible
        // column.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Year-only picker with the same columns, labels, range and initial date as
     * createTimePicker2Day.
     */
    public TimePickerView createTimePicker2Year(ViewGroup viewGroup, Calendar selectedDate, TimePickerView.OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 0, 1);

        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Year-only picker where the caller supplies the initial date and both range bounds. No
     * Calendar is built here.
     */
    public TimePickerView createTimePickerForYear(ViewGroup viewGroup, Calendar selectedDate,
                                                  Calendar startCal, Calendar endCal,
                                                  TimePickerView.OnTimeSelectListener listener) {

        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确定")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }

    /**
     * Year-and-month picker whose range runs from the caller's startDate up to now. It opens on
     * the current moment.
     */
    public TimePickerView createTimePicker(ViewGroup viewGroup, Calendar startDate,
                                           TimePickerView.OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        // Flags {true, true, false, false, false, false} show year and month. The day label is
        // set, but its column is hidden.
        TimePickerView mPickerView = new TimePickerView.Builder(ctx, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setContentSize(22)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(mSubmitColor)//确定按钮文字颜色
                .setCancelColor(mCancelColor)//取消按钮文字颜色
                .setTitleColor(mTextColor)//标题文字颜色
                .setTitleBgColor(Color.WHITE)//头部背景
                .setDividerColor(mDividerColor)//分割线颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(viewGroup)
                .setLineSpacingMultiplier(1.8f)
                .build();
        return mPickerView;
    }
}

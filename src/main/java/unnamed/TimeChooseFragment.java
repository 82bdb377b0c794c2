/*
 * One time-picking step in a flow that may span several pages. initData reads the title, page
 * numbers, last-page flag, range and precision options, default time, code and jump type from the
 * arguments. initUI sets the page counter, title and click listeners, then builds the WheelTime
 * picker: initWheelTime computes the allowed range, setRangeDate clamps the default time into it,
 * and updatePicker moves the wheels there. Views are found through a per-fragment cache that is
 * emptied when the view is destroyed, and static accessors let the listeners read code, picker and
 * last-page flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.WheelTime;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.md51schoollife.R;

import java.util.Calendar;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Desc: 选择时间
 */
public final class TimeChooseFragment extends BaseCompatFragment {

    /**
     * Maps a view id to the View found for it; created lazily and cleared in onDestroyView so
     * views from a destroyed layout are not returned.
     */
    @Nullable
    public HashMap viewCache;

    public int serialNumber = 1; // 页码
    public int serialTotalNumber = 1; // 总页码
    public boolean isFinish = true; // 是否是最后一页
    public boolean isEndNowTime; // 是否到今天为止
    public boolean isOrg; // 是否是组织相关调用
    /**
     * Number of wheels shown, counted from the year: 3 gives year, month and day; 6 or more shows
     * all six wheels; 0 or less shows none.
     */
    public int timeLevel = 3; // 时间精度
    /**
     * Stays -1 when the arguments carry no code.
     */
    public int code = -1;
    public String title;
    public String jumpType;
    public Calendar defaultTime; // 默认时间
    public WheelTime wheelTime;

    // 供点击监听器读取字段的访问方法
    public static final int getCode(TimeChooseFragment fragment) {
        return fragment.code;
    }

    public static final WheelTime getWheelTime(TimeChooseFragment fragment) {
        return fragment.wheelTime;
    }

    public static final boolean isFinish(TimeChooseFragment fragment) {
        return fragment.isFinish;
    }

    /**
     * Every option falls back to its field's initial value when arguments are absent; for example,
     * a missing serialNumber gives 1 and a missing code gives -1.
     */
    @Override
    public void initData() {
        super.initData();

        // 获取传过来的标题
        title = getArguments() != null ? getArguments().getString("titleText") : null;
        // 页码
        serialNumber = getArguments() != null ? getArguments().getInt("serialNumber", 1) : 1;
        // 总页码
        serialTotalNumber = getArguments() != null ? getArguments().getInt("serialTotalNumber", 1) : 1;
        // 是否是最后一页
        isFinish = getArguments() != null ? getArguments().getBoolean("isFinish", true) : true;
        isEndNowTime = getArguments() != null ? getArguments().getBoolean("isEndNowTime", false) : false;
        isOrg = getArguments() != null ? getArguments().getBoolean("isOrg", false) : false;
        timeLevel = getArguments() != null ? getArguments().getInt("timeLevel", 3) : 3;
        // defaultTime is replaced only when the argument is present; otherwise it stays null and
        // initWheelTime fills it later.
        if (getArguments() != null && getArguments().getSerializable("defaultTime") != null) {
            defaultTime = (Calendar) getArguments().getSerializable("defaultTime");
        }
        // Needs the fragment's view to exist already, because findViewCached returns null without
        // it; organization calls show "完成", all others "下一步".
        TextView tvNext = (TextView) findViewCached(R.id.tv_next);
        tvNext.setText(isOrg ? "完成" : "下一步");
        code = getArguments() != null ? getArguments().getInt("code", -1) : -1;

        jumpType = getArguments() != null ? getArguments().getString("jumpType") : null;
    }

    @Override
    public void initUI(@Nullable View savedInstanceState, @Nullable Bundle savedInstanceState1) {
        ImageView ivClose = (ImageView) findViewCached(R.id.iv_close);
        ivClose.setOnClickListener(new TimeChooseCloseListener(this));

        TextView serialNumberView = (TextView) findViewCached(R.id.serial_number);
        // This visibility is provisional; the check below always sets the final value.
        serialNumberView.setVisibility(serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        TextView totalNumberView = (TextView) findViewCached(R.id.total_number);
        totalNumberView.setVisibility(serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        TextView current = (TextView) findViewCached(R.id.serial_number);
        current.setText(String.valueOf(serialNumber));
        ((TextView) findViewCached(R.id.total_number)).setText("/" + serialTotalNumber);
        // Only page 1 of 1 hides the counter; for example, 1 of 3 shows "1" and "/3", and page 2
        // of 2 is also shown.
        if (serialNumber == 1 && serialTotalNumber == 1) {
            TextView serialNumberView1 = (TextView) findViewCached(R.id.serial_number);
            serialNumberView1.setVisibility(View.INVISIBLE);
            TextView totalNumberView1 = (TextView) findViewCached(R.id.total_number);
            totalNumberView1.setVisibility(View.INVISIBLE);
        } else {
            TextView serialNumberView2 = (TextView) findViewCached(R.id.serial_number);
            serialNumberView2.setVisibility(View.VISIBLE);
            TextView totalNumberView2 = (TextView) findViewCached(R.id.total_number);
            totalNumberView2.setVisibility(View.VISIBLE);
        }

        ((TextView) findViewCached(R.id.tv_title)).setText(title != null ? title : "选择");

        ((TextView) findViewCached(R.id.tv_next)).setOnClickListener(new TimeChooseNextListener(this));

        // The picker is built last, after the title and listeners are set.
        initWheelTime();
    }

    /**
     * Builds the range and the picker. The range start is fixed; the end stays at the current
     * moment when isEndNowTime is set.
     */
    public final void initWheelTime() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        if (!isEndNowTime) {
            // True only when jumpType equals "birthday"; null or empty falls to the fixed far end
            // year. For a birthday in year Y, the end is January 1 of Y minus 5.
            if (!((jumpType != null && jumpType.length() != 0) ? false : true) && "birthday".equals(jumpType)) {
                endDate.set(Calendar.getInstance().get(Calendar.YEAR) - 5, 0, 1);
            } else {
                endDate.set(2100, 0, 1);
            }
        }

        // With no default passed, the default is the current moment with its year replaced by the
        // constant below.
        if (defaultTime == null) {
            defaultTime = Calendar.getInstance();
            if (defaultTime != null) {
                defaultTime.set(Calendar.YEAR, 2018);
            }
        }

        LinearLayout timerPicker = (LinearLayout) findViewCached(R.id.timePicker);
        // Wheel flags come from timeLevel, one comparison per wheel from year to second.
        wheelTime = new WheelTime(timerPicker, new boolean[]{timeLevel > 0, timeLevel > 1,
                timeLevel > 2, timeLevel > 3, timeLevel > 4, timeLevel > 5},
                17,
                23);
        // The range is applied only when start is not later than end; applying it also clamps
        // defaultTime.
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() <= endDate.getTimeInMillis()) {
                setRangeDate(startDate, endDate);
            }
        } else if (startDate != null && endDate == null) {
            setRangeDate(startDate, endDate);
        } else if (startDate == null && endDate != null) {
            setRangeDate(startDate, endDate);
        }
        // Must run after setRangeDate so the wheels open at the clamped default.
        updatePicker();
        wheelTime.setLabels("年", "月", "日", "时", "分", "秒");
        wheelTime.setCyclic(false);
        wheelTime.setDividerColor(ResUtils.getColor(com.quasanix.chat.R.color.color_cccccc));
        wheelTime.setLineSpacingMultiplier(1.8f);
        wheelTime.setTextColorCenter(ResUtils.getColor(com.lzy.imagepicker.R.color.color_333333));
        wheelTime.isCenterLabel(false);
    }


    /**
     * Moves the wheels to defaultTime's fields, or to the current moment if it is null; the month
     * is Calendar's zero-based value, passed unchanged.
     */
    public final void updatePicker() {
        // 控制时间
        Calendar calendar = Calendar.getInstance();
        int y;
        int M;
        int d;
        int h;
        int m;
        int s;
        if (defaultTime == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            y = calendar.get(Calendar.YEAR);
            M = calendar.get(Calendar.MONTH);
            d = calendar.get(Calendar.DATE);
            h = calendar.get(Calendar.HOUR_OF_DAY);
            m = calendar.get(Calendar.MINUTE);
            s = calendar.get(Calendar.SECOND);
        } else {
            y = defaultTime.get(Calendar.YEAR);
            M = defaultTime.get(Calendar.MONTH);
            d = defaultTime.get(Calendar.DATE);
            h = defaultTime.get(Calendar.HOUR_OF_DAY);
            m = defaultTime.get(Calendar.MINUTE);
            s = defaultTime.get(Calendar.SECOND);

        }

        wheelTime.setPicker(y, M, d, h, m, s);
    }


    /**
     * Passes the range to the picker, then moves defaultTime to startDate when it is null or
     * outside the range. For example, a birthday range ending before the default's year replaces
     * the default with the start.
     */
    public final void setRangeDate(Calendar startDate, Calendar endDate) {
        wheelTime.setRangDate(startDate, endDate);
        if (startDate != null && endDate != null) {
            // 默认时间为空或不在范围内时取开始时间
            if (defaultTime == null
                    || !(defaultTime.getTimeInMillis() >= startDate.getTimeInMillis())
                    || !(defaultTime.getTimeInMillis() <= endDate.getTimeInMillis())) {
                // This assigns the same Calendar object, so defaultTime and startDate share state
                // from here on.
                defaultTime = startDate;
            }
        } else if (startDate != null) {
            defaultTime = startDate;
        } else if (endDate != null) {
            defaultTime = endDate;
        }
    }


    /**
     * Returns the cached view for an id; on a miss it searches the current root view and caches
     * the result. Returns null if no root view exists; a null entry counts as a miss and is
     * searched again on the next call.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_choose;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is gone makes the next layout's lookups start fresh.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}

// Stand-in for Android-PickerView WheelTime (library not served here): year/month/day/hour/minute/second NumberPicker wheels in a
// LinearLayout, kept inside a date range.
package com.bigkoo.pickerview.view;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class WheelTime {
    private final LinearLayout view;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final String[] labels = {"", "", "", "", "", ""};
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public WheelTime(LinearLayout view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(gravity);
        start.set(1900, 0, 1, 0, 0, 0);
        end.set(2100, 11, 31, 23, 59, 59);
        int[] max = {2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            final int index = i;
            NumberPicker wheel = new NumberPicker(view.getContext());
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(i == 1 || i == 2 ? 1 : 0);
            wheel.setMaxValue(max[i]);
            wheel.setFormatter(value -> (index == 0 ? String.valueOf(value) : String.format(Locale.US, "%02d", value)) + labels[index]);
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> updateRange());
            // The text size is applied only from API 29, where NumberPicker gained setTextSize. On
            // older versions the wheels keep NumberPicker's default size, while the library sizes
            // its own wheels on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(textSize * view.getResources().getDisplayMetrics().scaledDensity);
            }
            wheel.setVisibility(type[i] ? LinearLayout.VISIBLE : LinearLayout.GONE);
            wheels[i] = wheel;
            view.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        setRangDate(null, null);
    }

    /** Month is 0-based, as Calendar gives it. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        int[] values = {year, month + 1, day, h, m, s};
        for (int i = 0; i < 6; i++) {
            wheels[i].setValue(values[i]);
        }
        updateRange();
    }

    /** Either end may be null to keep the default bound (1900 to 2100). */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            start.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            end.setTimeInMillis(endDate.getTimeInMillis());
        }
        wheels[0].setMinValue(start.get(Calendar.YEAR));
        wheels[0].setMaxValue(end.get(Calendar.YEAR));
        updateRange();
    }

    /** Limits months and days to the range in the first and last year, and days to the month's length. */
    private void updateRange() {
        int year = wheels[0].getValue();
        boolean first = year == start.get(Calendar.YEAR);
        boolean last = year == end.get(Calendar.YEAR);
        limit(wheels[1], first ? start.get(Calendar.MONTH) + 1 : 1, last ? end.get(Calendar.MONTH) + 1 : 12);
        int month = wheels[1].getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        limit(wheels[2], first && month == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1,
                last && month == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static void limit(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        String[] values = {year, month, day, hours, minutes, seconds};
        for (int i = 0; i < 6; i++) {
            labels[i] = values[i] == null ? "" : values[i];
            wheels[i].invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    /** Drawn as the line between the wheels. */
    public void setDividerColor(int color) {
        // The library's WheelView colours the lines above and below the selected row. This stub
        // instead draws 1-pixel lines between the wheels.
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(color);
        divider.setSize(1, 1);
        view.setDividerDrawable(divider);
        view.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /** NumberPicker spaces its rows itself. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setTextColorCenter(int color) {
        // NumberPicker.setTextColor exists only from API 29, so below that the colour is ignored
        // here, while the library applies it on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            for (NumberPicker wheel : wheels) {
                wheel.setTextColor(color);
            }
        }
    }

    /** Every row of a wheel carries its label. */
    public void isCenterLabel(boolean isCenterLabel) {
    }

    /** The chosen time as "yyyy-MM-dd HH:mm:ss", kept within the range. */
    public String getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(), wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        return String.format(Locale.US, "%1$tY-%1$tm-%1$td %1$tH:%1$tM:%1$tS", c);
    }
}

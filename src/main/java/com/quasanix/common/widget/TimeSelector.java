package com.quasanix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A bottom dialog with year, month, day, hour and minute wheels, kept between a start and an end
 * time ("yyyy-MM-dd HH:mm"); confirming hands the chosen time, in the same format, to the handler.
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    public static final String[] SUFFIXES = {"年", "月", "日", "时", "分"};

    public final Context context;
    public final ResultHandler handler;
    public final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public final Calendar start = Calendar.getInstance();
    public final Calendar end = Calendar.getInstance();
    public final Calendar current = Calendar.getInstance();
    public final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    public Dialog dialog;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        try {
            start.setTime(format.parse(startDate));
            end.setTime(format.parse(endDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("time must be yyyy-MM-dd HH:mm", e);
        }
        current.setTimeInMillis(start.getTimeInMillis());
    }

    public void show() {
        if (dialog == null) {
            dialog = build();
        }
        refresh();
        dialog.show();
    }

    public final Dialog build() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> d.dismiss());
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextColor(Color.parseColor("#FEBD02"));
        ok.setPadding(pad, pad, pad, pad);
        ok.setOnClickListener(v -> {
            d.dismiss();
            handler.handle(format.format(current.getTime()));
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (int k = 0; k < FIELDS.length; k++) {
            final int index = k;
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setFormatter(v -> String.format(Locale.CHINA, index == 0 ? "%d" : "%02d", index == 1 ? v + 1 : v) + SUFFIXES[index]);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> select(index, newVal));
            pickers[k] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        d.setContentView(root);
        Window window = d.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }

    /** Sets one field, keeps the day within the month and the time within the range. */
    public final void select(int index, int value) {
        if (index == 2) {
            current.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        refresh();
    }

    /** Each wheel runs over what the fields above it allow: at the start's or end's values it stops there. */
    public final void refresh() {
        if (dialog == null) {
            return;
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int k = 0; k < FIELDS.length; k++) {
            int f = FIELDS[k];
            NumberPicker picker = pickers[k];
            picker.setMinValue(atStart ? start.get(f) : current.getActualMinimum(f));
            picker.setMaxValue(atEnd ? end.get(f) : current.getActualMaximum(f));
            picker.setValue(current.get(f));
            atStart &= current.get(f) == start.get(f);
            atEnd &= current.get(f) == end.get(f);
        }
    }
}

/*
 * A pull-to-refresh header for the refresh library's layout: a hidden spinner beside a grey line
 * of text, 60dp tall and full width. onStart shows the spinner with a refreshing text, and
 * onFinish hides it and shows a done or failed text according to the success flag. Unlike the
 * footer, it keeps no state besides its two views.
 */
package com.quasanix.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The app's pull-to-refresh header: a spinner and a line of text that tells the refresh state.
 */
public class CustomHeaderLayout extends LinearLayout implements RefreshHeader {

    public final ProgressBar progress;
    public final TextView title;

    public CustomHeaderLayout(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (60 * density)));
        int size = (int) (20 * density);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#999999"));
        title.setTextSize(13);
        // Half the 20dp spinner size, so 10dp, separates the text from the spinner.
        title.setPadding(size / 2, 0, 0, 0);
        title.setText("下拉刷新");
        addView(title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStart(RefreshLayout layout) {
        progress.setVisibility(VISIBLE);
        title.setText("正在刷新...");
    }

    @Override
    public void onFinish(RefreshLayout layout, boolean success) {
        progress.setVisibility(GONE);
        // This text stays until the next onStart, and nothing here restores the starting pull-down
        // prompt.
        title.setText(success ? "刷新完成" : "刷新失败");
    }
}

/*
 * A load-more footer for the refresh library's layout: a hidden spinner beside a grey line of
 * text, 50dp tall and full width. onStart shows the spinner and a loading text, onFinish hides it
 * and shows a result text, and setNoMoreData switches to the no-more-data text. In onFinish the
 * noMoreData flag outranks the success flag.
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

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The app's load-more footer: a spinner and a line of text that tells the loading state, or that
 * there is no more data.
 */
public class CustomFooterLayout extends LinearLayout implements RefreshFooter {

    public final ProgressBar progress;
    public final TextView title;
    public boolean noMoreData;

    public CustomFooterLayout(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        int size = (int) (18 * density);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#999999"));
        title.setTextSize(13);
        // Left padding of half the spinner size, which is 9dp, leaves a gap between the text and
        // the spinner when the spinner shows.
        title.setPadding(size / 2, 0, 0, 0);
        title.setText("上拉加载更多");
        addView(title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStart(RefreshLayout layout) {
        progress.setVisibility(VISIBLE);
        title.setText("正在加载...");
    }

    @Override
    public void onFinish(RefreshLayout layout, boolean success) {
        progress.setVisibility(GONE);
        // With noMoreData set, the no-more-data text wins whatever success is. Otherwise success
        // picks the finished text or the failed text.
        title.setText(noMoreData ? "没有更多数据了" : success ? "加载完成" : "加载失败");
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progress.setVisibility(GONE);
        // Clearing the flag brings back the starting pull-up prompt.
        title.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }
}

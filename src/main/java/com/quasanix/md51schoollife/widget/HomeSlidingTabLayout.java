/*
 * Builds one TextView per pager page, marks the selected one larger, darker and bold, and draws a
 * short bar under the tabs. setViewPager creates the tabs and registers this view as the pager's
 * listener. onPageScrolled stores the page and offset that onDraw uses to slide the bar between
 * two tabs, and onPageSelected restyles the tabs and scrolls the chosen one toward the centre. The
 * static accessors expose fields to HomeTabClickListener.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import unnamed.HomeTabClickListener;

/**
 * Tab strip of the home page: one title per pager page, the selected one larger and bold, with an
 * indicator under it that follows the pager's scrolling.
 */
public class HomeSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public LinearLayout tabsContainer;
    public ViewPager viewPager;
    public boolean snapOnTabClick;
    public OnTabSelectListener listener;
    public int currentTab;
    public float currentPositionOffset;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HomeSlidingTabLayout(Context context) {
        this(context, null);
    }

    public HomeSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        // A scroll view skips onDraw by default; the indicator needs it.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        indicatorPaint.setColor(Color.parseColor("#FECB00"));
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        // Removing first keeps a repeat call from registering this listener twice.
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        // The pager must already have its adapter, since the loop reads its count and page titles.
        PagerAdapter adapter = vp.getAdapter();
        int padding = dp(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, dp(8), padding, dp(8));
            tab.setOnClickListener(new HomeTabClickListener(this));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        currentTab = vp.getCurrentItem();
        // Styles the tabs for the pager's current page at once, without waiting for a page event.
        updateTabSelection(currentTab);
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // currentTab is set at once; the pager's later scroll and selection callbacks then update
        // the bar and the styling.
        viewPager.setCurrentItem(position);
    }

    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            // The selected tab is 20sp, dark and fake-bold; the others are 16sp and light grey.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 20 : 16);
            tab.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tab.getPaint().setFakeBoldText(selected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the pair on screen and offset runs from 0 to 1 toward the
        // next one, so these two fully set the bar's place.
        currentTab = position;
        currentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab in view. For a tab with left 300 and width 100 in a 400-wide strip,
            // the target is 300 - 150 = 150; the scroll view clamps it to its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        // Draws no bar before any tabs exist or if currentTab is beyond the last tab.
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentPositionOffset > 0) {
            // Slides both edges toward the next tab. Tab 0..100 and next 100..220 at offset 0.5
            // give 50..160, so the centre is 105.
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2;
        int half = dp(8);
        // The bar is 16dp wide and 3dp tall, sitting at the bottom edge.
        canvas.drawRect(center - half, getHeight() - dp(3), center + half, getHeight(), indicatorPaint);
    }

    public int dp(float value) {
        // Converts dp to pixels, then truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public static LinearLayout getTabsContainer(HomeSlidingTabLayout layout) {
        return layout.tabsContainer;
    }

    public static ViewPager getViewPager(HomeSlidingTabLayout layout) {
        return layout.viewPager;
    }

    public static boolean isSnapOnTabClick(HomeSlidingTabLayout layout) {
        return layout.snapOnTabClick;
    }

    public static OnTabSelectListener getListener(HomeSlidingTabLayout layout) {
        return layout.listener;
    }
}

/*
 * Extends ViewPager to report when the user keeps dragging past the first or last page. The down
 * position is captured in dispatchTouchEvent, and onTouchEvent compares each move with it and the
 * current page before calling an OnSideListener, at most once per second.
 */
package com.quasanix.md51schoollife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SideViewPager extends ViewPager {

    /**
     * X in pixels of the last ACTION_DOWN, recorded in dispatchTouchEvent because it sees the down
     * even when a child consumes it and onTouchEvent does not.
     */
    public int touchDownX;
    //响应边缘位移临界值
    public int criticalValue = 200;

    /**
     * Static, so the one-second throttle is shared by every instance.
     */
    public static long lastSwipeTime;
    public OnSideListener sideListener;

    public interface OnSideListener {
        void onReachEnd();

        void onReachStart();
    }

    public SideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = (int) ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // An adapter must be set before moves arrive, since its count is read on each move; with
        // criticalValue 200 and a down at x 500 on the last page, a move to x 299 or less
        // qualifies.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //判断右滑
            if (touchDownX - ev.getX() > criticalValue && getCurrentItem() == getAdapter().getCount() - 1) {
                if (sideListener != null) {
                    // lastSwipeTime is refreshed on every qualifying move, so a continuous drag
                    // fires once and stays quiet until qualifying moves stop for over a second.
                    if (System.currentTimeMillis() - lastSwipeTime > 1000) {
                        sideListener.onReachEnd();
                    }
                    lastSwipeTime = System.currentTimeMillis();
                }
            }
            //判断左滑
            if (ev.getX() - touchDownX > criticalValue && getCurrentItem() == 0) {
                if (sideListener != null) {
                    if (System.currentTimeMillis() - lastSwipeTime > 1000) {
                        sideListener.onReachStart();
                    }
                    lastSwipeTime = System.currentTimeMillis();
                }
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setCriticalValue(int criticalValue) {
        this.criticalValue = criticalValue;
    }

    public void setOnSideListener(OnSideListener sideListener) {
        this.sideListener = sideListener;
    }

}

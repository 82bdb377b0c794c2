/*
 * Turns touches on a frame into two callbacks: a tap or a horizontal swipe. onTouchEvent records x
 * at ACTION_DOWN. At ACTION_UP it compares the horizontal travel with the touch slop: larger moves
 * report the signed distance to onSwipe, and smaller moves report onTap.
 */
package com.quasanix.md51schoollife.modules.video_detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 视频手势交互控件
 */
public class GestureFrameLayout extends FrameLayout {

    /**
     * 回调接口
     */
    public interface OnGestureListener {
        /**
         * 点击
         */
        void onTap();

        /**
         * 横向滑动回调
         * @param value 横向滑动距离
         */
        void onSwipe(int value);
    }

    /**
     * When null, gestures are still consumed but not reported.
     */
    public OnGestureListener listener;

    public float downX;
    /**
     * Set only in the two-argument constructor. With the one-argument constructor it stays 0, so
     * any horizontal movement counts as a swipe.
     */
    public int touchSlop;

    public GestureFrameLayout(@NonNull Context context) {
        super(context);
    }

    public GestureFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Vertical movement is ignored. For example, with downX 100, a release at 40 and a
                // slop of 24, the travel is 60, which is more than 24, so onSwipe(-60) is called;
                // a negative value means leftward.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    if (listener != null) {
                        listener.onSwipe((int) (event.getX() - downX));
                    }
                } else {
                    if (listener != null) {
                        listener.onTap();
                    }
                }
        }
        // Returning true for every event, including ACTION_DOWN, claims the gesture, so this view
        // keeps receiving the events up to ACTION_UP.
        return true;
    }

    /**
     * 设置手势监听
     */
    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }
}

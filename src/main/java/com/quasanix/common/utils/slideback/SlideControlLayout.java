/*
 * A FrameLayout that takes over an activity's decor view. It holds the original content plus a
 * SlideBackView, which asks the given ISlideView to draw the indicator. onInterceptTouchEvent
 * claims a gesture that starts within canSlideWidth of the screen's left edge. onTouchEvent then
 * feeds the drag distance to the indicator and, on release, calls OnSlide or the activity's back
 * handling.
 */
package com.quasanix.common.utils.slideback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Wraps an activity's content and turns a drag from the left edge into a back action.
 * The drag shows the slide view at the finger's height; releasing after twice its width
 * goes back.
 */
public class SlideControlLayout extends FrameLayout {
    private final Activity activity;
    /**
     * Measured in raw screen pixels from the left edge.
     */
    private final int canSlideWidth;
    private final ISlideView slideView;
    private final OnSlide onSlide;
    private final SlideBackView slideBackView;
    private float downX;
    private float moveX;
    /**
     * Set on each down. True means this layout, not its children, owns the current gesture.
     */
    private boolean claimed;

    public SlideControlLayout(@NonNull Activity activity, int canSlideWidth, ISlideView slideView, OnSlide onSlide) {
        super(activity);
        this.activity = activity;
        this.canSlideWidth = canSlideWidth;
        this.slideView = slideView;
        this.onSlide = onSlide;
        slideBackView = new SlideBackView(activity);
    }

    /**
     * The content must leave the decor before it is added here, since a view can have only one
     * parent. The slide view is added last so it draws above the content, at the top-left where
     * FrameLayout places it by default.
     */
    public SlideControlLayout attachToActivity(@NonNull Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        addView(slideBackView, new LayoutParams(slideView.getWidth(), slideView.getHeight()));
        decor.addView(this);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            claimed = ev.getRawX() <= canSlideWidth; // only a drag from the edge is a slide back
            downX = ev.getRawX();
            moveX = 0;
            // Returning true sends this down and the rest of the gesture to onTouchEvent, and the
            // children never see it.
            return claimed;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!claimed) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Distance from the down point; a leftward drag counts as 0 below.
                moveX = ev.getRawX() - downX;
                // The indicator moves at half the drag, held between 0 and the slide view's width.
                // With a width of 60, a 50px drag shows 25 and a 200px drag shows 60.
                slideBackView.update(Math.min(Math.max(moveX, 0) / 2, slideView.getWidth()));
                if (slideView.scrollVertical()) {
                    // Centres the indicator on the finger's raw Y.
                    slideBackView.setTranslationY(ev.getRawY() - slideView.getHeight() / 2f);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The threshold of twice the width is where the shown progress reaches its
                // maximum. A cancel never goes back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && moveX >= slideView.getWidth() * 2) {
                    if (onSlide != null) {
                        onSlide.onSlideBack();
                    } else {
                        activity.onBackPressed();
                    }
                }
                // Hides the indicator and frees the layout for the next down.
                slideBackView.update(0);
                claimed = false;
                return true;
            default:
                // This includes the down itself. Returning true keeps the later events of the
                // gesture coming here.
                return true;
        }
    }

    /**
     * An inner class so it can reach slideView. It only stores the progress and lets slideView
     * draw.
     */
    private class SlideBackView extends View {
        private float current;

        SlideBackView(Context context) {
            super(context);
        }

        void update(float x) {
            current = x;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            slideView.onDraw(canvas, current);
        }
    }
}

/*
 * Lets the single child list be pulled left past its end, then springs it back.
 * onInterceptTouchEvent takes over a move once the finger has gone left by more than the touch
 * slop and the child can't scroll further. onTouchEvent then shifts the child by half the finger's
 * travel and keeps the total in offset. On release it calls the listener if offset reached the
 * trigger, and it starts an animator that gets the shift and the child's current bounds. Only the
 * first child is handled, and the touch state lives in lastX and offset.
 */
package com.quasanix.md51schoollife.widget.dragFoot;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.DragAnimationListener;
import unnamed.NavigationAction;

/**
 * Holds one horizontal list. Once the list is at its end, dragging further left pulls the list
 * aside (at half the finger's speed); letting go after pulling at least 60dp calls the drag
 * listener. The list then slides back.
 */
public class DragContainer extends FrameLayout {
    private NavigationAction dragListener;
    private final int touchSlop;
    /**
     * The pull distance in pixels that fires the listener: 60dp, so 180px at density 3.
     */
    private final int trigger;
    private float lastX;
    /**
     * How far the child is now shifted left, in pixels; it is never negative and is reset to 0 on
     * each release.
     */
    private int offset;

    public DragContainer(Context context) {
        this(context, null);
    }

    public DragContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setDragListener(NavigationAction listener) {
        dragListener = listener;
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null
                && lastX - ev.getX() > touchSlop && !content.canScrollHorizontally(1)) {
            // Restarting the measure from here keeps the slop distance from counting as pull.
            lastX = ev.getX();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Finger travel is halved and clamped at 0, so the list can't be dragged right of
                // its place: with offset 10 and a 30px move left, next = 10 + 15 = 25.
                int next = Math.max(0, offset + (int) ((lastX - ev.getX()) / 2));
                lastX = ev.getX();
                // offsetLeftAndRight takes a signed delta, so going from 10 to 25 shifts the child
                // by -15, which is to the left.
                content.offsetLeftAndRight(offset - next);
                offset = next;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel never fires the listener; only a real lift after enough pull does.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= trigger && dragListener != null) {
                    dragListener.navigate();
                }
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.addUpdateListener(new DragAnimationListener(this, offset,
                        content.getLeft(), content.getTop(), content.getRight(), content.getBottom()));
                animator.start();
                // Offset is reset at once, so a new gesture starts from zero while the animator
                // brings the child back.
                offset = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Places the list; the back animation moves it step by step to where it started. */
    public static void layoutContent(DragContainer container, int left, int top, int right, int bottom) {
        // Does nothing when the container has no child.
        View content = container.content();
        if (content != null) {
            content.layout(left, top, right, bottom);
        }
    }
}

/*
 * Lets a row slide left by the width of its last child when the row's view is a ViewGroup with two
 * or more children; the slide scrolls the row's own content. onInterceptTouchEvent records the
 * down point, picks the touched row and closes any other open row. Once a horizontal move passes
 * the touch slop it takes over the gesture, and onTouchEvent scrolls the row and on release
 * animates it fully open or shut. openItem is the one open row, and any list scroll snaps it shut.
 */
package com.quasanix.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left to uncover a menu: the row's last child, laid out past its right
 * edge. One row is open at a time; a touch on another row or a scroll of the list closes it.
 */
public class SlideRecyclerView extends RecyclerView {

    public boolean slideEnable = true;
    /**
     * The row left open after the last gesture. touchItem is the row under the current gesture.
     */
    public View openItem;
    public View touchItem;
    public int menuWidth;
    public float downX;
    public float downY;
    public float lastX;
    public boolean sliding;
    public final int touchSlop;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSlideEnable(boolean enable) {
        slideEnable = enable;
        if (!enable) {
            closeMenu();
        }
    }

    /** Slides the open row back. */
    public void closeMenu() {
        if (openItem != null) {
            ObjectAnimator.ofInt(openItem, "scrollX", 0).setDuration(200).start();
            // openItem is cleared at once while the 200 ms animation is still running on the row.
            openItem = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = x;
            downY = y;
            sliding = false;
            View item = findChildViewUnder(x, y);
            if (openItem != null && openItem != item) {
                closeMenu();
            }
            // A row qualifies only when sliding is enabled and it has a menu child after its
            // content. Otherwise menuWidth is 0 and no move is intercepted.
            touchItem = slideEnable && item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1 ? item : null;
            menuWidth = touchItem == null ? 0 : ((ViewGroup) item).getChildAt(((ViewGroup) item).getChildCount() - 1).getWidth();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && menuWidth > 0
                && Math.abs(x - downX) > touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
            // Reached only when menuWidth is above zero and the horizontal travel is both past the
            // touch slop and greater than the vertical travel, so vertical drags still scroll the
            // list.
            sliding = true;
            lastX = x;
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The row scrolls by the finger's travel since the last event, held within
                // 0..menuWidth. With menuWidth 200 and scrollX 80, a finger moving left from 300
                // to 250 scrolls the row to 130.
                int scroll = (int) (touchItem.getScrollX() + lastX - e.getX());
                touchItem.scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A row more than half open snaps open. With menuWidth 200, a release at 101 opens
                // and a release at 100 closes.
                boolean open = touchItem.getScrollX() > menuWidth / 2;
                ObjectAnimator.ofInt(touchItem, "scrollX", open ? menuWidth : 0).setDuration(200).start();
                openItem = open ? touchItem : null;
                sliding = false;
                break;
            default:
                break;
        }
        // While sliding, every event is consumed, so the list itself does not scroll.
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Closes the open row with an immediate scrollTo rather than an animation.
        if (state != SCROLL_STATE_IDLE && openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }
}

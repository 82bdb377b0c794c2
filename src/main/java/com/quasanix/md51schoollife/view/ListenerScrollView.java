/*
 * Reports each vertical scroll position of a NestedScrollView to one optional listener.
 * onScrollChanged runs the normal handling first, then passes the new y to that listener.
 */
package com.quasanix.md51schoollife.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ListenerScrollView extends NestedScrollView {

    public OnScrollListener scrollListener;

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // With no listener set, the callback is skipped; setting a listener replaces the previous
        // one, since only one is held.
        if (scrollListener != null) {
            scrollListener.onScrolled(y);
        }
    }

    public interface OnScrollListener {
        public void onScrolled(int y);
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}

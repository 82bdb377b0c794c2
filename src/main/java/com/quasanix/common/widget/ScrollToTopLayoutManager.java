/*
 * Replaces the default smooth scroll with a scroller that snaps the target item's start edge to
 * the list's start edge, so the item ends up at the top rather than just coming into view. Only
 * the vertical preference is overridden, and horizontal lists keep the default snap.
 */
package com.quasanix.common.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager whose smooth scroll brings the target item to the top of the list.
 */
public class ScrollToTopLayoutManager extends LinearLayoutManager {

    public ScrollToTopLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START lines the item's top up with the list's top, even when the item is
                // already partly visible.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}

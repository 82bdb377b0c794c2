/*
 * Decides whether a view is scrolled to its end. A RecyclerView is at the end when its last item
 * is completely visible. A HorizontalScrollView is at the end when it has scrolled to its right
 * edge. Any other view counts as at the end.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ScrollEndChecker implements ViewFilter {

    @Override
    public boolean accept(View view) {
        if (view instanceof RecyclerView) {
            return isRecyclerAtEnd((RecyclerView) view);
        } else if (view instanceof HorizontalScrollView) {
            // If the child is 1000 wide, the view 600 wide and scrolled 400, then 1000 - 400 = 600
            // <= 600, so it counts as at the end.
            return ((HorizontalScrollView) view).getChildAt(0).getMeasuredWidth()
                    - view.getScrollX() <= view.getMeasuredWidth();
        }

        return true;
    }

    public final boolean isRecyclerAtEnd(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // An empty or missing adapter is never at the end.
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisiablePosition = 0;
        // GridLayoutManager extends LinearLayoutManager, so both share the cast.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof LinearLayoutManager) {
            lastVisiablePosition =
                    ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastVisiablePositions =
                    new int[staggeredGridLayoutManager.getSpanCount()];
            // Each span reports its own last completely visible position, and the largest one is
            // used.
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastVisiablePositions);

            lastVisiablePosition = findMax(lastVisiablePositions);
        } else {
            // Any other layout manager throws instead of returning a result.
            throw new IllegalArgumentException("still not support other LayoutManager");
        }

        // True only when the last completely visible position equals the final index. For example,
        // 10 items need position 9; if no item is fully visible, the position is -1 and the result
        // is false.
        return !(lastVisiablePosition != adapter.getItemCount() - 1);
    }

    /**
     * Expects at least one element; for [5, 7, 6] it returns 7.
     */
    private int findMax(int[] positions) {
        int max = positions[0];
        for (int aPosition : positions) {
            if (aPosition > max) {
                max = aPosition;
            }
        }
        return max;
    }


}

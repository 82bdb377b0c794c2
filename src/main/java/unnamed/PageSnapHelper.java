package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal card row one card per fling. Flings slower than minFlingVelocity (px/s)
 * don't turn the page; the row then settles on the nearest card.
 */
public class PageSnapHelper extends PagerSnapHelper {
    public final int minFlingVelocity;
    public RecyclerView recyclerView;

    public PageSnapHelper(int minFlingVelocity) {
        this.minFlingVelocity = minFlingVelocity;
    }

    public static RecyclerView getRecyclerView(PageSnapHelper helper) {
        return helper.recyclerView;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        return Math.abs(velocityX) >= minFlingVelocity && super.onFling(velocityX, velocityY);
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new SnapSmoothScroller(this, recyclerView.getContext());
    }
}

/*
 * Runnable that jumps RecommendHomeFragment's rv_recommend list back to its first item, without
 * smooth scrolling.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;

public final class ScrollToTopRunnable implements Runnable {
    public final RecommendHomeFragment fragment;

    @Override
    public final void run() {
        ((RecyclerView) fragment.findViewCached(R.id.rv_recommend)).scrollToPosition(0);
    }

    public ScrollToTopRunnable(RecommendHomeFragment recommendHomeFragment) {
        this.fragment = recommendHomeFragment;
    }
}

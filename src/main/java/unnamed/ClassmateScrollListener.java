/*
 * Keeps a horizontal classmate list's indicators in step with scrolling. When scrolling settles it
 * shows or hides an arrow image, and on each scroll event it sets a SeekBar's max and progress to
 * mirror the list's scroll position. Every view is looked up by id in the popup holder's content
 * view on each call, and items is read only for its size.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ClassmateScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Holder whose content view contains the arrow image, the classmate RecyclerView and the
     * SeekBar.
     */
    public final RecommendAdapter2.ClassmateViewHolder popup;

    /**
     * Only its size is read, to decide whether there is more to scroll to.
     */
    public final List items;

    public ClassmateScrollListener(RecommendAdapter2.ClassmateViewHolder popup, List items) {
        super();
        this.popup = popup;
        this.items = items;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the settle to idle is handled, so the arrow is not toggled during a drag or fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // With any other layout manager the arrow keeps its current visibility.
            if (layoutManager instanceof LinearLayoutManager) {
                // Once the third item or a later one is fully visible, the arrow is hidden.
                if (((LinearLayoutManager)layoutManager).findLastCompletelyVisibleItemPosition() > 1) {
                    ImageView view = (ImageView)this.popup.getContentView().findViewById(
                            R.id.iv_Animation_class);
                    view.setVisibility(View.GONE);
                } else if (this.items.size() > 2) {
                    // Nothing past position 1 is fully visible, and with three or more items there
                    // is more to reveal, so the arrow is shown.
                    ImageView view = (ImageView)this.popup.getContentView().findViewById(
                            R.id.iv_Animation_class);
                    view.setVisibility(View.VISIBLE);
                } else {
                    // Two or fewer items all fit, so there is nothing to point at.
                    ImageView view = (ImageView)this.popup.getContentView().findViewById(
                            R.id.iv_Animation_class);
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scroll values come from the RecyclerView found by id in the popup, not from the
        // recyclerView argument.
        int computeHorizontalScrollExtent = ((RecyclerView)this.popup.getContentView().findViewById(
                R.id.recycle_classmate)).computeHorizontalScrollExtent();
        int computeHorizontalScrollRange = ((RecyclerView)this.popup.getContentView().findViewById(
                R.id.recycle_classmate)).computeHorizontalScrollRange();
        // Max is set to range minus extent, the largest possible offset, so progress can be the
        // raw offset; for range 1000 and extent 400 the max is 600, and an offset of 600 fills the
        // bar. Every dx branch sets the same progress.
        int computeHorizontalScrollOffset = ((RecyclerView)this.popup.getContentView().findViewById(
                R.id.recycle_classmate)).computeHorizontalScrollOffset();
        ((SeekBar)this.popup.getContentView().findViewById(R.id.seekBar_class)).setMax(computeHorizontalScrollRange
                - computeHorizontalScrollExtent);
        // RecyclerView reports dx 0 after a layout pass, and the bar then keeps the current offset.
        if (dx == 0) {
            ((SeekBar)this.popup.getContentView().findViewById(
                    R.id.seekBar_class)).setProgress(computeHorizontalScrollOffset);
        } else if (dx > 0) {
            ((SeekBar)this.popup.getContentView().findViewById(
                    R.id.seekBar_class)).setProgress(computeHorizontalScrollOffset);
        } else if (dx < 0) {
            ((SeekBar)this.popup.getContentView().findViewById(
                    R.id.seekBar_class)).setProgress(computeHorizontalScrollOffset);
        }
    }
}

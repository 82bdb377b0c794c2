/*
 * Keeps the companion views of a horizontal goods list in step with scrolling. Each scroll event
 * sizes and moves a SeekBar using the inner goods recycler's horizontal extent, range and offset.
 * When scrolling stops, an animation image is shown or hidden depending on how far the list has
 * scrolled and how many goods there are. Both callbacks look up their views through the view
 * holder's content view on every call.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GoodsScrollListener extends RecyclerView.OnScrollListener {
    public final RecommendAdapter2.GoodsViewHolder viewHolder;
    public final List goodsList;

    public GoodsScrollListener(RecommendAdapter2.GoodsViewHolder goodsViewHolder, List list) {
        super();
        this.viewHolder = goodsViewHolder;
        this.goodsList = list;
    }

    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the image changes only once scrolling has
        // stopped.
        if (newState == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // With any other layout manager the image is left as it is.
            if (layoutManager instanceof LinearLayoutManager) {
                // A last fully visible position past 1 hides the image; otherwise it shows only
                // when there are at least two goods. Example: positions 0–1 fully visible with 5
                // goods shows it, and with 1 good hides it.
                if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() > 1) {
                    ImageView view = (ImageView) this.viewHolder.getContentView().findViewById(R.id.iv_Animation_goods);
                    Intrinsics.checkExpressionValueIsNotNull(view, "getContentView().iv_Animation_goods");
                    view.setVisibility(View.GONE);
                } else if (this.goodsList.size() > 1) {
                    ImageView view = (ImageView) this.viewHolder.getContentView().findViewById(R.id.iv_Animation_goods);
                    Intrinsics.checkExpressionValueIsNotNull(view, "getContentView().iv_Animation_goods");
                    view.setVisibility(View.VISIBLE);
                } else {
                    ImageView view = (ImageView) this.viewHolder.getContentView().findViewById(R.id.iv_Animation_goods);
                    Intrinsics.checkExpressionValueIsNotNull(view, "getContentView().iv_Animation_goods");
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // All three values come from the recycle_goods recycler in the content view, not from the
        // recyclerView argument. The SeekBar max becomes range minus extent, the largest offset
        // possible, so progress matches the offset directly. Example: range 1500 and extent 500
        // give max 1000, and offset 250 puts the thumb a quarter of the way along.
        int computeHorizontalScrollExtent = ((RecyclerView) this.viewHolder.getContentView().findViewById(R.id.recycle_goods)).computeHorizontalScrollExtent();
        int computeHorizontalScrollRange = ((RecyclerView) this.viewHolder.getContentView().findViewById(R.id.recycle_goods)).computeHorizontalScrollRange();
        int computeHorizontalScrollOffset = ((RecyclerView) this.viewHolder.getContentView().findViewById(R.id.recycle_goods)).computeHorizontalScrollOffset();
        ((SeekBar) this.viewHolder.getContentView().findViewById(R.id.seekBar_goods)).setMax(computeHorizontalScrollRange - computeHorizontalScrollExtent);
        // A call with dx 0, such as after a layout pass, copies the current offset. Any other move
        // copies the current offset too.
        if (dx == 0) {
            ((SeekBar) this.viewHolder.getContentView().findViewById(R.id.seekBar_goods)).setProgress(computeHorizontalScrollOffset);
        } else if (dx > 0) {
            ((SeekBar) this.viewHolder.getContentView().findViewById(R.id.seekBar_goods)).setProgress(computeHorizontalScrollOffset);
        } else if (dx < 0) {
            ((SeekBar) this.viewHolder.getContentView().findViewById(R.id.seekBar_goods)).setProgress(computeHorizontalScrollOffset);
        }
    }
}

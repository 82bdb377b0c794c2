package unnamed;

import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;

import java.util.List;

/**
 * Keeps the organisation row's hint arrow and its SeekBar (a scroll indicator) in step with the row.
 */
public final class OrgScrollListener extends RecyclerView.OnScrollListener {
    public final RecommendAdapter2.OrgViewHolder holder;
    public final List items;

    public OrgScrollListener(RecommendAdapter2.OrgViewHolder holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The arrow shows while the start of a row of more than 2 cards is in view.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            boolean atStart = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() <= 1;
            holder.getContentView().findViewById(R.id.iv_Animation_org).setVisibility(atStart && items.size() > 2 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView list = (RecyclerView) holder.getContentView().findViewById(R.id.recycle_org);
        SeekBar bar = (SeekBar) holder.getContentView().findViewById(R.id.seekBar_org);
        bar.setMax(list.computeHorizontalScrollRange() - list.computeHorizontalScrollExtent());
        // dx 0 comes after a layout pass, and the bar then keeps the current offset too.
        bar.setProgress(list.computeHorizontalScrollOffset());
    }
}

package unnamed;

import android.view.View;

/**
 * A long press on a feed card opens its "not interested" cover; PopupCoverHideListener closes it
 * and a scroll drops the selection.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecommendAdapter adapter;
    public final RecommendAdapter.RecommendViewHolder holder;

    public ItemLongClickListener(RecommendAdapter adapter, RecommendAdapter.RecommendViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        RecommendAdapter.setSelectedPosition(adapter, holder.getAdapterPosition());
        holder.getContentView().findViewById(com.quasanix.md51schoollife.R.id.rl_cover).setVisibility(View.VISIBLE);
        return true;
    }
}

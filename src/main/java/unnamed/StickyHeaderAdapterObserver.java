/*
 * Adapter observer that, on a full data-set change, calls invalidateHeaders on the sticky-header
 * decoration so headers are rebuilt for the new data. Only onChanged is overridden, so item-range
 * notifications leave the headers as they are.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.work.manager.activity.member.SocietyTransferMemberActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class StickyHeaderAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final SocietyTransferMemberActivity activity;
    public final StickyRecyclerHeadersDecoration decoration;

    public StickyHeaderAdapterObserver(SocietyTransferMemberActivity societyTransferMemberActivity, StickyRecyclerHeadersDecoration stickyRecyclerHeadersDecoration) {
        this.activity = societyTransferMemberActivity;
        this.decoration = stickyRecyclerHeadersDecoration;
    }

    @Override
    public void onChanged() {
        this.decoration.invalidateHeaders();
    }
}

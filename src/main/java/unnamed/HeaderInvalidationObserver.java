/*
 * Keeps sticky section headers matching the member list by clearing the decoration's cached
 * headers whenever the adapter reports a full data change.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.work.manager.activity.member.ChooseMemberListActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class HeaderInvalidationObserver extends RecyclerView.AdapterDataObserver {

    public final ChooseMemberListActivity activity;
    public final StickyRecyclerHeadersDecoration headerDecoration;

    public HeaderInvalidationObserver(ChooseMemberListActivity activity, StickyRecyclerHeadersDecoration headerDecoration) {
        this.activity = activity;
        this.headerDecoration = headerDecoration;
    }

    @Override
    public void onChanged() {
        // Only onChanged is overridden, so range notifications such as item inserts leave the
        // cached headers untouched.
        headerDecoration.invalidateHeaders();
    }
}

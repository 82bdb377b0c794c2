/*
 * Child-click handler for the follow list. It uses the row's attention status to choose between
 * the unfollow dialog and a follow request on AttentionListFragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.AttentionBean;

/**
 * Follow button of a followed row: MUTUAL or YES asks to unfollow, any other status follows.
 */
public class AttentionChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final AttentionListFragment owner;

    public AttentionChildClickListener(AttentionListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the fragment's own recycler adapter rather than the adapter passed
        // in, so position must index that adapter's data.
        AttentionBean bean = (AttentionBean) AttentionListFragment.getRecyclerAdapter(this.owner).getData().get(position);
        String status = bean.getAttentionStatus();
        // Calling equals on the literal keeps a null status from throwing; a null status takes the
        // follow branch.
        if ("MUTUAL".equals(status) || "YES".equals(status)) {
            this.owner.showUnfollowDialog(bean);
        } else {
            // The follow request is built from the row's attention id and attention type.
            this.owner.follow(bean.getAttentionId(), bean.getAttentionType());
        }
    }
}

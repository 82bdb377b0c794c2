/*
 * Handles taps on MajorDirectionFragment2's list by starting MajorDirectionAllListActivity with
 * the fragment's activity and the tapped row's item.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.modules.major.activity.MajorDirectionAllListActivity;

/**
 * Opens all groups of the tapped major direction.
 */
public final class DirectionItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MajorDirectionFragment2 fragment;

    public DirectionItemClickListener(MajorDirectionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position in fragment.mAdapter rather than in the adapter
        // argument.
        MajorDirectionAllListActivity.Companion.start(fragment.getActivity(), fragment.mAdapter.getItem(position));
    }
}

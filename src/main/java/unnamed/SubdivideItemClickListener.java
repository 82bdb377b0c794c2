/*
 * Item click listener for the major subdivision list: looks up the tapped row and starts the major
 * details screen with that major's id.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;
import com.quasanix.aspiration.modules.major.activity.MajorSubdivideActivity;

/**
 * Opens the detail page of the tapped major.
 */
public final class SubdivideItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MajorSubdivideActivity activity;

    public SubdivideItemClickListener(MajorSubdivideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the activity's own adapter, fetched through a static accessor, not
        // from the adapter passed in.
        MajorDtlBean major = MajorSubdivideActivity.getAdapter(activity).getItem(position);
        // A null item at that position is skipped, so no screen opens.
        if (major != null) {
            MajorDetailsActivity.Companion.start(activity, major.getId());
        }
    }
}

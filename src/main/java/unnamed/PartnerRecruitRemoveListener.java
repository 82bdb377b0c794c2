/*
 * Removes the image at the clicked position from the activity's path list and its selected-images
 * list, then redraws the adapter.
 */
package unnamed;

import com.quasanix.common.utils.PositionClickListener;
import com.quasanix.md51schoollife.modules.ownerPage.PartnerRecruitActivity;

public final class PartnerRecruitRemoveListener implements PositionClickListener {
    public final PartnerRecruitActivity activity;


    @Override
    public final void onClick(int position) {
        // Both lists drop the same index so they stay aligned item by item, and the adapter is
        // told only after both removals.
        PartnerRecruitActivity.getPathList(this.activity).remove(position);
        PartnerRecruitActivity.getSelectImages(this.activity).remove(position);
        PartnerRecruitActivity.getAdapter(this.activity).notifyDataSetChanged();
        PartnerRecruitActivity.getPathList(this.activity).size();
    }

    public PartnerRecruitRemoveListener(PartnerRecruitActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click handler that asks the MomentDetailActivity's presenter to call removeFromShelves with the
 * activity's moment id, then dismisses the activity's delete dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

public final class MomentDetailClickListener implements View.OnClickListener {
    public final MomentDetailActivity activity;

    @Override
    public final void onClick(View view) {
        MomentDetailActivity.getPresenter(this.activity).removeFromShelves(MomentDetailActivity.getMomentId(this.activity));
        Dialog deleteDialog = MomentDetailActivity.getDeleteDialog(this.activity);
        // The dialog getter can return null, and dismissal is skipped in that case while the
        // removal request has already gone out.
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
    }

    public MomentDetailClickListener(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}

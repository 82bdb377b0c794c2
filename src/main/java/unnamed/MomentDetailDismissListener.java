/*
 * Closes the activity's unfollow dialog when the bound view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;

public final class MomentDetailDismissListener implements View.OnClickListener {
    public final MomentDetailActivity activity;

    public MomentDetailDismissListener(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = MomentDetailActivity.getUnfollowDialog(this.activity);
        // A null dialog is skipped, so a click before the dialog exists does nothing.
        if (dialog != null)
            dialog.dismiss();
    }
}

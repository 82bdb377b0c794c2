package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

/**
 * "Not now" in the follow tip of the store page: closes the tip.
 */
public final class SchoolStoreFollowTipDismissListener implements View.OnClickListener {
    public final SchoolStoreActivity activity;

    public SchoolStoreFollowTipDismissListener(SchoolStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = SchoolStoreActivity.getConfirmDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

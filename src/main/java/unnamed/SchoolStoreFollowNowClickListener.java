/*
 * Confirm button of the store's follow prompt: it asks the store presenter to follow the
 * activity's org id, then closes the confirm dialog if one is present.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

import org.jetbrains.annotations.Nullable;

public final class SchoolStoreFollowNowClickListener implements View.OnClickListener {
    public final SchoolStoreActivity activity;

    @Override
    public final void onClick(@Nullable View it) {
        SchoolStoreActivity.getStorePresenter(this.activity).followStore(SchoolStoreActivity.getOrgId(this.activity));
        Dialog dialog = SchoolStoreActivity.getConfirmDialog(this.activity);
        // The dialog is null-checked, and the follow request has already been sent whether or not
        // a dialog exists.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public SchoolStoreFollowNowClickListener(SchoolStoreActivity activity) {
        this.activity = activity;
    }
}

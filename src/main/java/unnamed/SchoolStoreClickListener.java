package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

import org.jetbrains.annotations.Nullable;

public final class SchoolStoreClickListener implements View.OnClickListener {
    public SchoolStoreClickListener(SchoolStoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the notification and unfollows the store of the activity's orgId. It then dismisses
     * the confirm dialog only if one exists. The view argument may be null.
     */
    @Override
    public final void onClick(@Nullable View it) {
        SchoolStoreActivity.clearNotificationOf(this.activity);
        SchoolStoreActivity.getStorePresenter(this.activity).followStore(SchoolStoreActivity.getOrgId(this.activity));
        if (SchoolStoreActivity.getConfirmDialog(this.activity) != null) {
            Dialog confirmDialog = SchoolStoreActivity.getConfirmDialog(this.activity);
            confirmDialog.dismiss();
        }

    }

    public final SchoolStoreActivity activity;
}

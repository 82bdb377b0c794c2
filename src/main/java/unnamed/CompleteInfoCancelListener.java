/*
 * Cancel handler for the complete-info screen: closes the activity's alert dialog if one is set,
 * then finishes the activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.login.ui.activity.CompleteInfoActivity;

public final class CompleteInfoCancelListener implements View.OnClickListener {
    public final CompleteInfoActivity activity;

    public CompleteInfoCancelListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Dismissing before finish keeps the dialog from staying attached to a finishing activity.
        Dialog dialog = activity.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        activity.finish();
    }
}

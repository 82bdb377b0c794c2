/*
 * Click listener that closes the activity's alert dialog if one exists; the clicked view is
 * ignored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.modules.login.ui.activity.CompleteInfoActivity;

public final class CompleteInfoDismissListener implements View.OnClickListener {

    public final CompleteInfoActivity activity;

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.activity.alertDialog;
        // alertDialog is null until a dialog has been built, and in that case the click does
        // nothing.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public CompleteInfoDismissListener(CompleteInfoActivity completeInfoActivity) {
        this.activity = completeInfoActivity;
    }
}

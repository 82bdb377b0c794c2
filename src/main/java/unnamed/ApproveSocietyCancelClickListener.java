/*
 * Dialog button listener on the society approval screen that just dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

public class ApproveSocietyCancelClickListener implements DialogInterface.OnClickListener {
    public final ApproveSocietyActivity activity;

    public ApproveSocietyCancelClickListener(ApproveSocietyActivity approveSocietyActivity) {
        this.activity = approveSocietyActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes the dialog without changing anything else on the screen.
        dialogInterface.dismiss();
    }
}

/*
 * Dialog button listener for the create-society screen; it closes the dialog only.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

/**
 * The activity is kept as a field, but onClick does not use it.
 */
public class CreateSocietyDismissDialogListener implements DialogInterface.OnClickListener {
    public final CreateSocietyActivity activity;

    public CreateSocietyDismissDialogListener(CreateSocietyActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Whichever button i was pressed, the dialog is only dismissed.
        dialogInterface.dismiss();
    }
}

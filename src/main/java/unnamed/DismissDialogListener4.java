package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class DismissDialogListener4 implements DialogInterface.OnClickListener {
    public final CreateSocietyActivity activity;

    public DismissDialogListener4(CreateSocietyActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Whichever button i was pressed, the dialog is only dismissed.
        dialogInterface.dismiss();
    }
}

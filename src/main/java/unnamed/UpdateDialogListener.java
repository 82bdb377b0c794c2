/*
 * Handles the two buttons of a dialog for RootActivity: cancel only dismisses the dialog, while
 * confirm dismisses it and then calls RootActivity.a with the held activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.cretin.www.cretinautoupdatelibrary.utils.RootActivity;

public class UpdateDialogListener implements DialogActionListener {
  public final RootActivity activity;

  public UpdateDialogListener(RootActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    dialog.dismiss();
  }

  @Override
  public void onConfirm(DialogInterface dialog) {
    dialog.dismiss();
    RootActivity.a(activity);
  }
}

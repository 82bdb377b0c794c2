/*
 * A single shared, stateless dialog button listener: any button navigates to the /app/completeInfo
 * route and then dismisses the dialog, ignoring the which argument.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

public final class CompleteInfoDialogListener implements DialogInterface.OnClickListener {
  public static final CompleteInfoDialogListener instance = new CompleteInfoDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ARouter.getInstance()
        .build("/app/completeInfo")
        .navigation();
    dialog.dismiss();
  }
}

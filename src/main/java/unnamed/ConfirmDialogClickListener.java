/*
 * Shared dialog listener that, for whichever button index is clicked, routes to the
 * /app/completeInfo page through ARouter and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public static final ConfirmDialogClickListener INSTANCE = new ConfirmDialogClickListener();

    public ConfirmDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ARouter.getInstance().build("/app/completeInfo").navigation();
        dialogInterface.dismiss();
    }
}

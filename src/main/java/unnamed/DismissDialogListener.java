/*
 * Provides one shared dialog button listener that closes the dialog whichever button was pressed.
 * It holds no state, so the single INSTANCE can serve any dialog.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * 关闭弹窗事件监听
 */

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

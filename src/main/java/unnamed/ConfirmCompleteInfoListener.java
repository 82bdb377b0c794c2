/*
 * Dialog button listener that routes to the complete-info page through ARouter, then dismisses the
 * dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ConfirmCompleteInfoListener implements DialogInterface.OnClickListener {

    /**
     * The listener holds no state, so this one object can serve every dialog.
     */
    public static final ConfirmCompleteInfoListener INSTANCE = new ConfirmCompleteInfoListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ARouter.getInstance().build("/app/completeInfo").navigation();
        dialog.dismiss();
    }

    public ConfirmCompleteInfoListener() {
    }
}

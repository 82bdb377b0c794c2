/*
 * Dialog button handler that routes to the complete-info page.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the complete-info page, then dismisses the dialog.
 */
public final class CampusCompleteListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final CampusCompleteListener INSTANCE = new CampusCompleteListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored; navigation starts before the dialog closes.
        ARouter.getInstance().build("/app/completeInfo").navigation();
        dialog.dismiss();
    }
}

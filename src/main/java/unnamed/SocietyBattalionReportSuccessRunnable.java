/*
 * Shows a fixed toast when run; the activity it holds is not used by run.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

/**
 * Confirms a report on the school-team home page.
 */
public class SocietyBattalionReportSuccessRunnable implements Runnable {
    public final SocietyBattalionHomeActivity activity;

    public SocietyBattalionReportSuccessRunnable(SocietyBattalionHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The toast text is constant, so nothing from the report result reaches the user.
        ToastUtils.showToast("举报成功");
    }
}

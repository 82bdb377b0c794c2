/*
 * Runnable that shows a fixed report-success toast; it holds no state, so one shared instance
 * serves every caller.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

public final class UserMainPageReportSuccessRunnable implements Runnable {
    public static final UserMainPageReportSuccessRunnable INSTANCE = new UserMainPageReportSuccessRunnable();

    public UserMainPageReportSuccessRunnable() {
    }

    @Override
    public final void run() {
        ToastUtils.showToast("举报成功");
    }
}

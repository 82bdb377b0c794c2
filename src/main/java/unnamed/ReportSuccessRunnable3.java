package unnamed;

import com.quasanix.common.utils.ToastUtils;

/**
 * Holds no state, so the shared INSTANCE can be posted any number of times.
 */
public final class ReportSuccessRunnable3 implements Runnable {
    public static final ReportSuccessRunnable3 INSTANCE = new ReportSuccessRunnable3();

    public ReportSuccessRunnable3() {
    }

    @Override
    public final void run() {
        ToastUtils.showToast("举报成功");
    }
}

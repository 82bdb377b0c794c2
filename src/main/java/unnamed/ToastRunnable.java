/*
 * Shows a fixed "举报成功" toast when run; one shared instance is enough because the runnable holds no
 * state.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

public final class ToastRunnable implements Runnable {
    public static final ToastRunnable instance=new ToastRunnable();

    @Override
    public final void run() {
        ToastUtils.showToast("举报成功");
    }
}

/*
 * Shared runnable whose only action is to show a fixed toast message.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

public final class PopupDismissRunnable implements Runnable {
    public static final PopupDismissRunnable INSTANCE = new PopupDismissRunnable();

    @Override
    public final void run() {
        ToastUtils.showToast("反馈成功，我们将尽快核实");
    }
}

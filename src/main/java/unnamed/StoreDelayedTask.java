package unnamed;

import com.quasanix.common.utils.ToastUtils;

/**
 * Posted a moment after a report reason is picked on the store page: confirms the report.
 */
public final class StoreDelayedTask implements Runnable {
    public static final StoreDelayedTask INSTANCE = new StoreDelayedTask();

    @Override
    public void run() {
        ToastUtils.showToast("举报成功");
    }
}

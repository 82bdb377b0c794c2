package unnamed;

import com.quasanix.common.utils.ToastUtils;

/**
 * Simple feedback toast with a confirmation message.
 * Shown after a feedback has been submitted successfully.
 */
public final class FeedbackToast implements Runnable {

    /** Shared instance */
    public static final FeedbackToast instance = new FeedbackToast();

    @Override
    public final void run() {
        // The toast holds no state, so one shared instance can be run any number of times.
        ToastUtils.showToast("反馈成功，我们将尽快核实");
    }
}

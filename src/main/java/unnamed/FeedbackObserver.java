/*
 * Completes a feedback submission: on success it toasts a confirmation, clears the activity's
 * etContent field and closes the screen.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.mine.ui.activity.FeedbackActivity;

public class FeedbackObserver extends BaseObserver {
    public final FeedbackActivity activity;

    public FeedbackObserver(FeedbackActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }

    /**
     * Nothing is shown on failure, so the screen stays open with the typed text intact.
     */
    @Override
    public void onFailure(String errorCode, String msg) {

    }

    @Override
    public void onSuccess(Object o) {
        ToastUtils.showToast("反馈成功，我们将尽快核实");
        activity.etContent.setText("");
        activity.finish();
    }
}

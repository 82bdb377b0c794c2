/*
 * Handles the result of PushCommentActivity's comment submit. On success it hides the progress
 * dialog, posts EvaluateSuccessEvent and finishes the activity. On failure it hides the dialog and
 * shows the server's message as a toast, leaving the activity open.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.EvaluateSuccessEvent;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;

import org.greenrobot.eventbus.EventBus;

public class PushCommentObserver2 extends BaseObserver<String> {

    public final PushCommentActivity activity;

    public PushCommentObserver2(PushCommentActivity pushCommentActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = pushCommentActivity;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(String str) {
        this.activity.hideProgressDialog();
        // The event is posted before finish(), so subscribers hear of the new evaluation while
        // this activity is still alive.
        EventBus.getDefault().post(new EvaluateSuccessEvent());
        this.activity.finish();
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(String code, String message) {
        this.activity.hideProgressDialog();
        // Only the message is shown. The error code is ignored.
        ToastUtils.showToast(message);
    }
}

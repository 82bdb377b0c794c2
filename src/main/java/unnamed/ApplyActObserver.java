/*
 * Handles the result of an activity sign-up request for ApplyActActivity. Both outcomes first hide
 * the progress dialog; failure then shows the server message, while success shows a fixed toast,
 * posts an ApplySuccessEvent on the default EventBus and closes the screen.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.ApplySuccessEvent;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ApplyActActivity;

import org.greenrobot.eventbus.EventBus;

public class ApplyActObserver extends BaseObserver {

    public final ApplyActActivity activity;

    public ApplyActObserver(ApplyActActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        activity.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        activity.hideProgressDialog();
        ToastUtils.showToast("报名成功");
        // Posted before finish, so subscribers outside this screen still learn of the sign-up as
        // it closes.
        EventBus.getDefault().post(new ApplySuccessEvent());
        activity.finish();
    }
}

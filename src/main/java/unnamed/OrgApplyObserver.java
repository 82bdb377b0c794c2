/*
 * Handles the response to a sign-up request made from OrgApplyActActivity, and both outcomes first
 * hide the progress dialog. On failure it shows the server's message. On success it shows a
 * success toast, posts ApplySuccessEvent on the default EventBus and closes the activity.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.ApplySuccessEvent;
import com.quasanix.md51schoollife.modules.activity.ui.activity.OrgApplyActActivity;

import org.greenrobot.eventbus.EventBus;

public class OrgApplyObserver extends BaseObserver {
    public final OrgApplyActActivity activity;

    public OrgApplyObserver(OrgApplyActActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String errMsg) {
        this.activity.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        this.activity.hideProgressDialog();
        ToastUtils.showToast("报名成功");
        // The event is posted before finish, so any subscriber hears of the sign-up even though
        // this screen closes.
        EventBus.getDefault().post(new ApplySuccessEvent());
        this.activity.finish();
    }
}

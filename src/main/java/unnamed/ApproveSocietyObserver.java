/*
 * Loads the current user's info into the society-approval activity and fills the phone field with
 * that user's mobile number.
 */
package unnamed;

import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

public class ApproveSocietyObserver extends BaseObserver<UserInfoBean> {
    public final ApproveSocietyActivity activity;

    public ApproveSocietyObserver(ApproveSocietyActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }

    /**
     * The user info must be stored first, because the phone number is then read back from the
     * activity's stored copy and not from the model argument.
     */
    @Override
    public void onSuccess(UserInfoBean model) {
        ApproveSocietyActivity.accessSetUserInfo(activity, model);
        activity.edPhone.setText(ApproveSocietyActivity.accessUserInfo(activity).getMobile());
    }

    /**
     * A failed lookup leaves the phone field as it was.
     */
    @Override
    public void onFailure(String code, String message) {

    }
}

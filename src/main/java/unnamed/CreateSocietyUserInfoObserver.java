/*
 * Receives the current user's info for the society creation page, stores it on the activity and
 * puts the user's mobile number into the phone field.
 */
package unnamed;

import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyUserInfoObserver extends  BaseObserver<UserInfoBean> {


    @Override
    public void onFailure(String code, String message) {

    }

    @Override
    public void onSuccess(UserInfoBean userInfoResponseBean) {
        CreateSocietyActivity.setUserInfo(this.activity, userInfoResponseBean);
        // The mobile number is read back from what was just stored, so it comes from the same
        // bean.
        this.activity.edPhone.setText(CreateSocietyActivity.getUserInfo(this.activity).getMobile());
    }

    public CreateSocietyUserInfoObserver(CreateSocietyActivity activity, RxManager manager) {
        super(manager);
        this.activity = activity;
    }

    public final CreateSocietyActivity activity;
}

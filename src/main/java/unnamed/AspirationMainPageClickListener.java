/*
 * On click, checks whether the current user's info has a school id. Without one it shows the
 * incomplete-info dialog for the held activity; otherwise it opens the share popup.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.StringUtils;

public final class AspirationMainPageClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        UserInfoBean userInfo = UserManager.getUserInfo();
        // getUserInfo's result is used directly, so it must not be null when the click arrives.
        if (StringUtils.isEmpty(userInfo.getSchoolId())) {
            AspirationMainPageActivity.showIncompleteInfoDialogFor(this.activity);
        } else {
            AspirationMainPageActivity.triggerSharePopup(this.activity);
        }
    }


    /**
     * The activity is set once in the constructor and passed to both static helpers.
     */
    public final AspirationMainPageActivity activity;

    public AspirationMainPageClickListener(AspirationMainPageActivity activity) {
        this.activity = activity;
    }
}

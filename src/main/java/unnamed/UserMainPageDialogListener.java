/*
 * Confirm listener for a dialog on the user main page. It dismisses the dialog, then calls the
 * presenter's follow7 with the page's user id and the subject type from the loaded main-page info.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.bean.MainPageInfoBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserMainPageDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserMainPagePresenter presenter = UserMainPageActivity.getPresenter(this.activity);
        String mId = UserMainPageActivity.getUserId(this.activity);
        MainPageInfoBean userInfo = UserMainPageActivity.getMainPageInfo(this.activity);
        // Throws NullPointerException if the main-page info has not been loaded, so this dialog
        // must only be confirmable after that data arrives.
        if (userInfo == null) {
            Intrinsics.throwNpe();
        }
        String subjectType = userInfo.getSubjectType();
        // A missing subject type falls back to "user".
        if (subjectType == null){
            subjectType = "user";
        }

        presenter.follow7(mId, subjectType);
    }

    public UserMainPageDialogListener(UserMainPageActivity activity) {
        this.activity = activity;
    }

    public final UserMainPageActivity activity;
}

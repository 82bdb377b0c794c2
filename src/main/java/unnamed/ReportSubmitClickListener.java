/*
 * Click handler on the user main page: it sends a follow7 request for the shown user, then
 * dismisses the confirm dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.md51schoollife.bean.MainPageInfoBean;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final UserMainPageActivity activity;

    public ReportSubmitClickListener(UserMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MainPageInfoBean userInfo = UserMainPageActivity.getMainPageInfo(this.activity);
        if (userInfo == null) {
            // A missing page info throws NullPointerException here, so the request below is never
            // sent without it.
            Intrinsics.throwNpe();
            throw null;
        }
        String subjectType = userInfo.getSubjectType();
        // When the subject type is null, the text user is sent in its place.
        UserMainPageActivity.getPresenter(this.activity).follow7(UserMainPageActivity.getUserId(this.activity), subjectType == null ? "user" : subjectType);
        Dialog confirmDialog = UserMainPageActivity.getConfirmDialog(this.activity);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}

/*
 * When the approval-comments popup reports an entered comment, builds a request map from the
 * activity's current approval info and status code, sends it through the activity's presenter, and
 * then closes the popup. Every value is read through static accessors of the activity at click
 * time, so the request reflects the activity's state when the comment is submitted, not when the
 * listener was created.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.common.bean.SocApproveInfoBean;
import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.school.SchoolApprovedDetailActivity;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ApproveCommentSubmitListener implements ApproveCommentsPopup.OnItemClickListener {
    public final SchoolApprovedDetailActivity activity;

    @Override
    public final void onItemClick(String approveComments) {
        Map params = new HashMap();
        // A null approval info ends the click with a Kotlin NullPointerException before any
        // request is built or sent.
        SocApproveInfoBean approveInfoBean = SchoolApprovedDetailActivity.getApproveInfoBean(this.activity);
        if (approveInfoBean == null) {
            Intrinsics.throwNpe();
        }

        params.put("approveObjId", approveInfoBean.getApproveObjId());
        params.put("approveStatusCode", SchoolApprovedDetailActivity.getApproveStatusCode(this.activity));
        // The user type code is the fixed literal "SCTEAM" for every submission made through this
        // listener.
        params.put("approveUserTypeCode", "SCTEAM");
        // The info is read a second time for the type code, and this second read is null-checked
        // on its own.
        SocApproveInfoBean currentInfoBean = SchoolApprovedDetailActivity.getApproveInfoBean(this.activity);
        if (currentInfoBean == null) {
            Intrinsics.throwNpe();
        }

        approveInfoBean = currentInfoBean;
        params.put("approveTypeCode", approveInfoBean.getApproveTypeCode());
        Intrinsics.checkExpressionValueIsNotNull((Object) approveComments, "approveComments");
        params.put("options", approveComments);
        SchoolApprovedDetailActivity.getPresenter(this.activity).requestCommonExam(params);
        // The popup is dismissed only after the request has been handed to the presenter; a null
        // popup is simply skipped.
        PopupWindow commentsPopup = SchoolApprovedDetailActivity.getCommentsPopup(this.activity);
        if (commentsPopup != null) {
            commentsPopup.dismiss();
        }

    }

    public ApproveCommentSubmitListener(SchoolApprovedDetailActivity activity) {
        this.activity = activity;
    }
}

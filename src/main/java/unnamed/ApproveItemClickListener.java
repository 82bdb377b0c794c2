/*
 * Submits an approval decision when the comments popup reports its text. The activity's approved
 * detail supplies the object id and the user and approval type codes, and the activity's current
 * approve action becomes the status code. The text goes in as options, and the map is passed to
 * the presenter's submitExam before the popup is dismissed.
 */
package unnamed;

import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.approval.IApprovedArticleActivity;

import java.util.HashMap;
import java.util.Map;

public class ApproveItemClickListener implements ApproveCommentsPopup.OnItemClickListener {
    public final IApprovedArticleActivity activity;

    public ApproveItemClickListener(IApprovedArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(String mExamResult) {
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("approveObjId", activity.getApprovedDetail().getApproveObjId());
        mParam.put("approveStatusCode", activity.getApproveAction());
        mParam.put("approveUserTypeCode", activity.getApprovedDetail().getApproveUserTypeCode());
        mParam.put("approveTypeCode", activity.getApprovedDetail().getApproveTypeCode());
        mParam.put("options", mExamResult);
        activity.getApprovePresenter().submitExam(mParam);
        activity.getCommentsPopup().dismiss();
    }
}

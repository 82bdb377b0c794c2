/*
 * Opens the applicant's profile page from ApprovedTopicActivity. On click it builds an ARouter
 * route to "/app/otherMainPage", reads the activity's approved detail, and navigates with the
 * applicant's user id passed as "user_id".
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.approval.ApprovedTopicActivity;
import com.quasanix.work.bean.ApprovedDetailBean;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovedTopicOtherPageClickListener implements View.OnClickListener {
    public final ApprovedTopicActivity activity;

    public ApprovedTopicOtherPageClickListener(ApprovedTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Postcard postcard = ARouter.getInstance().build("/app/otherMainPage");
        ApprovedDetailBean approvedDetailBean = ApprovedTopicActivity.getApprovedDetail(activity);
        if(approvedDetailBean != null){
            postcard.withString("user_id", approvedDetailBean.getApplyUserId()).navigation();
        }else {
            // A null detail raises a NullPointerException through Intrinsics instead of
            // navigating. The throw null after it is never reached, but it tells the Java compiler
            // this branch ends.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}

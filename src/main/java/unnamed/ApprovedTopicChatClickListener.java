/*
 * Opens a one-to-one chat through ARouter with the user who submitted the application shown in the
 * approval activity.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.approval.ApprovedTopicActivity;
import com.quasanix.work.bean.ApprovedDetailBean;

import kotlin.jvm.internal.Intrinsics;

public final class ApprovedTopicChatClickListener implements View.OnClickListener {
    public final ApprovedTopicActivity activity;

    @Override
    public final void onClick(View view) {
        // The postcard is built before the null check, so a missing detail still creates a route
        // builder but never navigates.
        Postcard postcard = ARouter.getInstance().build("/chat/chat");
        ApprovedDetailBean approvedDetail = ApprovedTopicActivity.getApprovedDetail(this.activity);
        if (approvedDetail != null) {
            // The applicant's user id becomes the chat id, and is_group is set to false so the
            // target treats it as a private chat.
            postcard.withString("chat_id", approvedDetail.getApplyUserId()).withBoolean("is_group", false).navigation();
            return;
        }
        // When the activity has no approval detail loaded, this throws a NullPointerException
        // instead of navigating.
        Intrinsics.throwNpe();
        throw null;
    }

    public ApprovedTopicChatClickListener(ApprovedTopicActivity approvedTopicActivity) {
        this.activity = approvedTopicActivity;
    }
}

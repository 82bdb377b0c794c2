/*
 * Handles taps on group member rows. It reads the member at the tapped position and opens the
 * user's own main page for their own account, or the other-user page for anyone else. Both routes
 * pass the member's account as user_id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.quasanix.common.http.UserManager;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

public final class MemberItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final GroupChatSettingsActivity activity;

    public MemberItemClickListener2(GroupChatSettingsActivity groupChatSettingsActivity) {
        this.activity = groupChatSettingsActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The member is read from the activity's member adapter rather than from the adapter
        // argument, so position must be within that adapter's data.
        Object obj = GroupChatSettingsActivity.getMemberAdapter(this.activity).getData().get(position);
        GroupMemberInfo memberInfo = (GroupMemberInfo) obj;
        String account = memberInfo.getAccount();
        // UserManager.isSelf decides which of the two routes is built.
        if (!UserManager.isSelf(account)) {
            ARouter.getInstance().build("/app/otherMainPage").withString("user_id", account).navigation();
        } else {
            ARouter.getInstance().build("/app/mineMainPage").withString("user_id", account).navigation();
        }
    }
}

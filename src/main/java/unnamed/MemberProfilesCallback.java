package unnamed;

import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.List;

/**
 * Once the members' profiles (avatars) are loaded, the member row shows the members.
 */
public final class MemberProfilesCallback implements TIMValueCallBack<List<TIMUserProfile>> {
    public final GroupChatSettingsActivity activity;
    public final List<GroupMemberInfo> members;

    public MemberProfilesCallback(GroupChatSettingsActivity activity, List<GroupMemberInfo> members) {
        this.activity = activity;
        this.members = members;
    }

    @Override
    public void onSuccess(List<TIMUserProfile> profiles) {
        activity.getMMemberAdapter().setNewData(members);
    }

    @Override
    public void onError(int code, String desc) {
        activity.getMMemberAdapter().setNewData(members);
    }
}

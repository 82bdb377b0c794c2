/*
 * Handles the result of the IM profile request for a group's members and fills the activity's
 * member adapter. On success each member is matched to its profiles by account id, and a display
 * list is built from the matches. On error the members are shown as they were given.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Once the members' profiles (avatars, nicknames) are loaded, the member row shows the members.
 */
public final class MemberProfilesCallback implements TIMValueCallBack<List<TIMUserProfile>> {
    public final GroupChatSettingsActivity activity;
    public final List<GroupMemberInfo> members;

    public MemberProfilesCallback(GroupChatSettingsActivity activity, List<GroupMemberInfo> members) {
        this.activity = activity;
        this.members = members;
    }

    /** A member without a name card in the group shows under the nickname of its fetched profile. */
    @Override
    public void onSuccess(List<TIMUserProfile> profiles) {
        // A new list is built so that members keeps its original entries, which onError may still
        // show.
        List<GroupMemberInfo> shown = new ArrayList<>();
        for (GroupMemberInfo member : members) {
            GroupMemberInfo item = member;
            // Every profile is checked for each member. A member keeps its original entry when no
            // profile matches, when it already has a name card, or when the nickname is empty.
            for (TIMUserProfile profile : profiles) {
                if (profile.getIdentifier().equals(member.getAccount()) && TextUtils.isEmpty(member.getDetail().getNameCard())
                        && !TextUtils.isEmpty(profile.getNickName())) {
                    // The replacement entry holds only the account and the nickname as its name
                    // card. Other details of the original member are not carried into it.
                    TIMGroupMemberInfo named = new TIMGroupMemberInfo(member.getAccount());
                    named.setNameCard(profile.getNickName());
                    item = new GroupMemberInfo(named);
                }
            }
            shown.add(item);
        }
        activity.getMMemberAdapter().setNewData(shown);
    }

    @Override
    public void onError(int code, String desc) {
        // A failed profile load still fills the adapter, with the members unchanged.
        activity.getMMemberAdapter().setNewData(members);
    }
}

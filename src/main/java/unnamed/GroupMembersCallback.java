/*
 * Tencent IM callback for a group member query. On success the list goes to the activity, and on
 * error a toast is shown.
 */
package unnamed;

import com.quasanix.chat.activity.GroupMembersActivity;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class GroupMembersCallback implements TIMValueCallBack<List<TIMGroupMemberInfo>> {

    public final GroupMembersActivity activity;

    public GroupMembersCallback(GroupMembersActivity groupMembersActivity) {
        activity = groupMembersActivity;
    }

    @Override
    public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
        activity.setMembers(timGroupMemberInfos);
    }

    @Override
    public void onError(int code, String desc) {
        // Only the numeric code is shown. The desc text is not used.
        ToastUtils.showToast("获取群成员出现问题 code = " + code);
    }
}

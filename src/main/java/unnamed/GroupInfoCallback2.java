/*
 * Completes a ChatActivity once its group info loads. If no title has been set, it builds one from
 * the group name according to the kind of chat. It also collects each member's position from
 * custom profile data, so that org and O4 groups can show roles next to messages. Nothing happens
 * when getHostActivityAlt returns null or the data is null, and errors are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.chat.activity.ChatActivity;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupInfoCallback2 implements IUIKitCallBack {
    public final ChatActivity activity;

    public GroupInfoCallback2(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {

        if (ChatActivity.getHostActivityAlt(activity) != null) {
            GroupInfo info = (GroupInfo) data;
            if (info != null) {
                //设置群组名称
                if (TextUtils.isEmpty(ChatActivity.getTitle(activity))) {
                    // For a group named "A" with 12 members, campus groups show "A", C1 campus
                    // shops show "A店铺", and all other groups show "A(12)"; a title that is already
                    // set is kept.
                    if (ChatActivity.isCampusChatOf(activity) || ChatActivity.isCampusOtherOf(activity)) {//校园社群
                        activity.chatLayout.getTitleBar().setTitle(info.getGroupName(), ITitleBarLayout.POSITION.MIDDLE);//群组名
                    } else if (ChatActivity.isC1CampusChatOf(activity)) {//C1各店铺社群在群名后面加上"店铺"
                        activity.chatLayout.getTitleBar().setTitle(String.format("%s店铺", info.getGroupName()), ITitleBarLayout.POSITION.MIDDLE);//群组名
                    } else {
                        activity.chatLayout.getTitleBar().setTitle(String.format("%s(%s)", info.getGroupName(), info.getMemberCount()), ITitleBarLayout.POSITION.MIDDLE);//群组名和成员个数
                    }
                }

                //收集群成员的职位信息
                List<GroupMemberInfo> infos = info.getMemberDetails();
                if (infos != null && !infos.isEmpty()) {

                    Map<String, String> positionMap = new HashMap<>();

                    for (int i = 0; i < infos.size(); i++) {
                        GroupMemberInfo memberInfo = infos.get(i);
                        // Custom values are raw bytes decoded with the platform default charset;
                        // members with no "org_position" entry or an empty decoded value are left
                        // out, and the map is keyed by account.
                        Map<String, byte[]> customInfo = memberInfo.getDetail().getCustomInfo();

                        if (customInfo.containsKey("org_position")) {
                            String orgPosition = new String(customInfo.get("org_position"));
                            if (!TextUtils.isEmpty(orgPosition)) {
                                positionMap.put(memberInfo.getAccount(), orgPosition);
                            }
                        }
                    }

                    /**
                     * 获取群名片
                     */
                    activity.chatLayout.getMessageLayout().setMyGroupNickname(ChatActivity.getGroupNameCard(activity));
                    //各功能群显示角色信息
                    if (ChatActivity.isOrgGroupOf(activity) || ChatActivity.isO4GroupOf(activity)) {
                        // Only org and O4 groups get the position map, while the nickname above is
                        // set for any group with members; both steps are skipped when the member
                        // list is null or empty.
                        activity.chatLayout.getMessageLayout().setPositionMap(positionMap);
                    }
                }

            }
        }
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {

    }
}

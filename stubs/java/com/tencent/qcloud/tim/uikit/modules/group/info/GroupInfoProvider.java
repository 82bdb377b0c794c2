// Stand-in for TUIKit (library not served here): loads a group and its members from the IM engine and changes the
// logged-in user's nick name in it.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupInfoProvider {
    private static final String MODULE = "GroupInfoProvider";

    private GroupInfo groupInfo;
    private GroupMemberInfo selfInfo;

    public void loadGroupInfo(final String groupId, final IUIKitCallBack callBack) {
        TIMGroupManager.getInstance().getGroupInfo(Collections.singletonList(groupId), new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess(final List<TIMGroupDetailInfoResult> results) {
                TIMGroupManager.getInstance().getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        callBack.onError(MODULE, code, desc);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> members) {
                        GroupInfo info = new GroupInfo();
                        info.setId(groupId);
                        info.setType(TIMConversationType.Group);
                        // Only the id, type, name and members are filled in; TUIKit's provider
                        // also copies the group's other details, such as its notice and owner,
                        // from the engine result.
                        info.setGroupName(results.get(0).getGroupName());
                        List<GroupMemberInfo> list = new ArrayList<>();
                        selfInfo = null;
                        for (TIMGroupMemberInfo member : members) {
                            GroupMemberInfo memberInfo = new GroupMemberInfo(member);
                            list.add(memberInfo);
                            if (member.getUser().equals(TIMManager.getInstance().getLoginUser())) {
                                selfInfo = memberInfo;
                            }
                        }
                        info.setMemberDetails(list);
                        groupInfo = info;
                        callBack.onSuccess(info);
                    }
                });
            }
        });
    }

    public GroupMemberInfo getSelfGroupInfo() {
        return selfInfo;
    }

    public void modifyMyGroupNickname(String nickname, final IUIKitCallBack callBack) {
        if (groupInfo == null) {
            callBack.onError(MODULE, -1, "group not loaded");
            return;
        }
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(groupInfo.getId(),
                TIMManager.getInstance().getLoginUser());
        param.setNameCard(nickname);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }
        });
    }
}

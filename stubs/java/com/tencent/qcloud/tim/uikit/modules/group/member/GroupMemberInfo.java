// Stand-in for TUIKit (library not served here): a group member with the engine's member record.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private final TIMGroupMemberInfo detail;

    public GroupMemberInfo(TIMGroupMemberInfo detail) {
        this.detail = detail;
    }

    public String getAccount() {
        return detail.getUser();
    }

    public String getIconUrl() {
        TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(getAccount());
        return profile == null ? null : profile.getFaceUrl();
    }

    public TIMGroupMemberInfo getDetail() {
        return detail;
    }
}

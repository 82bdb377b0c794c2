// Stand-in for the Tencent IM SDK (its native core cannot run here): a group's details.
package com.tencent.imsdk.ext.group;

import java.util.Map;

public class TIMGroupDetailInfo {
    private final String groupId;
    private final String groupName;
    private final Map<String, byte[]> custom;

    TIMGroupDetailInfo(String groupId, String groupName, Map<String, byte[]> custom) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.custom = custom;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Map<String, byte[]> getCustom() {
        return custom;
    }
}

// Stand-in for the Tencent IM SDK (its native core cannot run here): one answer of a group details query.
package com.tencent.imsdk.ext.group;

import java.util.Map;

public class TIMGroupDetailInfoResult extends TIMGroupDetailInfo {
    public TIMGroupDetailInfoResult(String groupId, String groupName, Map<String, byte[]> custom) {
        super(groupId, groupName, custom);
    }
}

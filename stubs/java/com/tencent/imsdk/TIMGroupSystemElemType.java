// Stand-in for the Tencent IM SDK (its native core cannot run here): kinds of group system notice.
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE
}

// Stand-in for the Tencent IM SDK (its native core cannot run here): kinds of group tip.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    ModifyGroupInfo
}

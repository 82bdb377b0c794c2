// Stand-in for the Tencent IM SDK (its native core cannot run here): a member's receive option for a group.
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, ReceiveNotNotify, NotReceive
}

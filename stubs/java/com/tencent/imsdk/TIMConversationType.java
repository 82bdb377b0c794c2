// Stand-in for the Tencent IM SDK (its native core cannot run here): kinds of conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group, System
}

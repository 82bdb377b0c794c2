// Stand-in for the Tencent IM SDK (its native core cannot run here): kinds of message element.
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Custom, GroupTips, GroupSystem
}

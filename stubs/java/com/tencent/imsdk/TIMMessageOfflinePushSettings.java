// Stand-in for the Tencent IM SDK (its native core cannot run here): the push text of a message.
package com.tencent.imsdk;

public class TIMMessageOfflinePushSettings {
    private final String descr;

    TIMMessageOfflinePushSettings(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return descr;
    }
}

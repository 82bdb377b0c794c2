// Stand-in for the Tencent IM SDK (its native core cannot run here): one member of a group.
package com.tencent.imsdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TIMGroupMemberInfo implements Serializable {
    private final String user;
    String nameCard = "";
    TIMGroupReceiveMessageOpt receiveOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    private final HashMap<String, byte[]> customInfo = new HashMap<>();

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}

// Stand-in for TUIKit (library not served here): the IM events an app may listen to.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public class IMEventListener {
    public void onForceOffline() {
    }

    public void onNewMessages(List<TIMMessage> messages) {
    }

    public void onRefreshConversation(List<TIMConversation> conversations) {
    }
}

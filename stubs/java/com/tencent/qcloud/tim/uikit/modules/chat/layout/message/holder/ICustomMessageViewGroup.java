// Stand-in for TUIKit (library not served here): a message row that takes the app's own views.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** Replaces the whole row with the view. */
    void addMessageItemView(View view);

    /** Puts the view in the message bubble. */
    void addMessageContentView(View view);
}

// Stand-in for TUIKit (library not served here): the notice strip above the messages (the app shows none).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.widget.TextView;

public class NoticeLayout extends TextView {
    NoticeLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void alwaysShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}

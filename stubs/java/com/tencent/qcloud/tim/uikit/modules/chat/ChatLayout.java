// Stand-in for TUIKit (library not served here): the chat screen built in code: title bar, notice strip, message
// list, and an input bar (with the app's "tease" button) that sends text through the IM engine.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {
    private final C2CChatManagerKit chatManager = new C2CChatManagerKit();
    private final TitleBarLayout titleBar;
    private final NoticeLayout noticeLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final TextView teaseIcon;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        noticeLayout = new NoticeLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        teaseIcon = new TextView(context);
        teaseIcon.setText("撩");
        teaseIcon.setTextSize(18);
        teaseIcon.setGravity(Gravity.CENTER);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        teaseIcon.setPadding(pad, pad, pad, pad);
        inputLayout.addView(teaseIcon, 0);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputLayout.sendButton.setOnClickListener(v -> {
            String text = inputLayout.getInputText().getText().toString().trim();
            if (!text.isEmpty()) {
                sendMessage(MessageInfoUtil.buildTextMessage(text), false);
                inputLayout.getInputText().setText("");
            }
        });
    }

    public void initDefault() {
        chatManager.attach(messageLayout);
    }

    /** Opens the conversation; it joins no one to a group (the app's server puts the users in the groups). */
    public void setChatInfo(ChatInfo chatInfo) {
        // No title is set here, whereas the real layout also writes the chat's name into the
        // middle title.
        chatManager.setCurrentChatInfo(chatInfo);
        chatManager.load();
    }

    /**
     * lastMessage is ignored and the whole conversation reloads, whereas the real layout loads the
     * page of messages older than it.
     */
    public void loadChatMessages(MessageInfo lastMessage) {
        chatManager.load();
    }

    public void sendMessage(MessageInfo info, boolean retry) {
        chatManager.sendMessage(info, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    public void exitChat() {
        chatManager.detach();
    }

    public C2CChatManagerKit getChatManager() {
        return chatManager;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public View getTeaseIcon() {
        return teaseIcon;
    }

    public void showTeaseIcon() {
        teaseIcon.setVisibility(VISIBLE);
    }

    public void hideTeaseIcon() {
        teaseIcon.setVisibility(GONE);
    }

    public void playTeaseAnim() {
        ObjectAnimator.ofFloat(teaseIcon, "rotation", 0, -20, 20, -20, 20, 0).setDuration(600).start();
    }
}

/*
 * Immutable event value that carries only the id of the chat that was unfollowed.
 */
package com.quasanix.chat.event;

/**
 * @desc 取消关注群聊事件，带会话ID
 */
public final class UnFollowChatEvent {
    private final String chatId;

    public UnFollowChatEvent(String chatId) {
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }
}

package com.quasanix.chat.event;

/**
 * @desc 消息已读事件
 */

public final class MessageReadEvent {
}

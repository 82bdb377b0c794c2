package com.quasanix.md51schoollife.event;

/**
 * 弹窗返回消息
 */

public final class PopupBackEvent {
}

package com.quasanix.md51schoollife.event;

/**
 * 刷新粉丝列表
 */

public final class RefreshMyFanEvent {
}

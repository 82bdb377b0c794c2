package com.quasanix.md51schoollife.event;

/**
 * 刷新用户标签
 */

public final class RefreshUserTagEvent {
}

package com.quasanix.md51schoollife.event;

/**
 * 刷新关注列表
 */

public final class RefreshMyFollowEvent {
}

package com.quasanix.md51schoollife.event;

/**
 * 刷新话题历史纪录
 */

public final class RefreshTopicHistoryEvent {
}

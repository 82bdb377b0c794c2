package com.quasanix.md51schoollife.event;

/**
 * 未选择专业
 */

public final class NoSelectMajorEvent {
}

package com.quasanix.md51schoollife.event;

/**
 * 取消活动成功
 */

public final class CancelActivitySuccessEvent {
}

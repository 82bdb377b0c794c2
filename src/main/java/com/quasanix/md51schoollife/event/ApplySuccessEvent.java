package com.quasanix.md51schoollife.event;

/**
 * 申请成功
 */

public final class ApplySuccessEvent {
}

package com.quasanix.md51schoollife.event;

/**
 * 评价成功
 */

public final class EvaluateSuccessEvent {
}

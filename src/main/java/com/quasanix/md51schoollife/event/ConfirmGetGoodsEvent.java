package com.quasanix.md51schoollife.event;

/**
 * 确认收货成功
 */

public final class ConfirmGetGoodsEvent {
}

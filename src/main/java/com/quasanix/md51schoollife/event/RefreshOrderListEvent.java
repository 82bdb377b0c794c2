package com.quasanix.md51schoollife.event;

/**
 * 刷新订单列表
 */

public final class RefreshOrderListEvent {
}

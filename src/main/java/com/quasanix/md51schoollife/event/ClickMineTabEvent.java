package com.quasanix.md51schoollife.event;

/**
 * 单击首页Tag切换到“我的”页面内
 */

public final class ClickMineTabEvent {
}

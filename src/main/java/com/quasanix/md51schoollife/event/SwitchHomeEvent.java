package com.quasanix.md51schoollife.event;

/**
 * 回到首页切换到首页Tag
 */

public final class SwitchHomeEvent {
}

package com.quasanix.md51schoollife.event;

/**
 * 打开侧边栏目消息
 */

public class OpenDrawerEvent {
}

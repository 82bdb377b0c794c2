package com.quasanix.md51schoollife.event;

/**
 * 创建社团成功
 */

public final class CreateSocietySuccessEvent {
}

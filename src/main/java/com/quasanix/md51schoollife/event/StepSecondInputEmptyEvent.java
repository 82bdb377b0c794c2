package com.quasanix.md51schoollife.event;

/**
 * 第二步输入为空
 */

public final class StepSecondInputEmptyEvent {
}

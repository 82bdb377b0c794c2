/*
 * Pairs an integer position with an isShow flag; equality compares both.
 */
package com.quasanix.common.event

data class MainBubbleEvent(val position: Int, val isShow: Boolean)

/*
 * Wraps a single major id string; data-class equality compares only that id.
 */
package com.quasanix.common.event

data class MajorResult(
    val majorId: String
)

/*
 * Bundles an integer type and a status with a fail reason that may be null.
 */
package com.quasanix.common.event

data class ApplySocietyResultEvent(
    val type: Int,
    val status: String,
    val failReason: String?
)

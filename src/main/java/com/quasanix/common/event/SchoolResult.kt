/*
 * Wraps a single school id string; data-class equality compares only that id.
 */
package com.quasanix.common.event

data class SchoolResult(
    val schoolId: String
)

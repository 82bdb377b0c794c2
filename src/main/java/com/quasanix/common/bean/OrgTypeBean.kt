/*
 * Immutable value pairing an organization type string with a membership flag.
 */
package com.quasanix.common.bean

data class OrgTypeBean(
        val orgType: String,
        val isMember: Boolean
)

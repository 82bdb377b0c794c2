/*
 * Wraps a single apply flag as an immutable value with generated equality.
 */
package com.quasanix.chat.bean

data class ChargerApplyBean(
    val apply: Boolean
)

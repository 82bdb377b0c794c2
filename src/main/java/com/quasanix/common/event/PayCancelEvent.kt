/*
 * Wraps a single string code; equality and hashing use only that code.
 */
package com.quasanix.common.event

data class PayCancelEvent(val code: String)

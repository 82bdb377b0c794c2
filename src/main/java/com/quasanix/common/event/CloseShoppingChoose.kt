/*
 * Pairs a campus name with its campus id; neither may be null.
 */
package com.quasanix.common.event

data class CloseShoppingChoose(val campusName: String, val campusId: String)

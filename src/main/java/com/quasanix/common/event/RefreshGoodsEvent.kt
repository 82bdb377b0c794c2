/*
 * Carries a school name, campus name and campus id, all non-null strings.
 */
package com.quasanix.common.event

data class RefreshGoodsEvent(val schoolName: String, val campusName: String, val campusId: String)

package com.quasanix.md51schoollife.event

/**
 * @desc 修改地址
 */
data class UpdateAddressEvent(val status: String) {
}

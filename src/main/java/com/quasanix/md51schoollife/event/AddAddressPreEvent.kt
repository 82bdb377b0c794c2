/*
 * Has the same shape as AddAddressEvent: a single read-only AddressBean, compared by value.
 */
package com.quasanix.md51schoollife.event

import com.quasanix.md51schoollife.bean.AddressBean

data class AddAddressPreEvent(val address: AddressBean) {
}

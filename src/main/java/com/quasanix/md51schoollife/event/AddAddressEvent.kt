/*
 * Holds one read-only AddressBean; as a data class it compares by value.
 */
package com.quasanix.md51schoollife.event

import com.quasanix.md51schoollife.bean.AddressBean

data class AddAddressEvent(val address: AddressBean) {
}

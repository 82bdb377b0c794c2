/*
 * Carries a province, city and county, any of which may be null.
 */
package com.quasanix.common.event

import com.quasanix.common.bean.RegionBean

data class AddressEvent(
    val province: RegionBean?,
    val city: RegionBean?,
    val county: RegionBean?
)

package com.quasanix.md51schoollife.bean

/***
 *
 * desc   :省份
 *
 */
data class ProvinceBean(
        val code: String,
        val create_time: String,
        val modify_time: String,
        val name: String,
        val id: String) {


}

/*
 * Immutable goods record; prices are strings, so parse them before any numeric comparison or sum.
 */
package com.quasanix.aspiration.bean

data class MainGoodBean(
        val goodId: String,
        val campusId: String,
        val goodName: String,
        val imageurl: String,
        val minPrice: String,
        val originalPrice: String,
        val useShell: Boolean
)

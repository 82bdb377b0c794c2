/*
 * Id-and-label tag whose mutable isSelect flag lets selection change in place.
 */
package com.quasanix.aspiration.bean

data class TagBean(
    val id: String,
    val value: String,
    var isSelect:Boolean
)

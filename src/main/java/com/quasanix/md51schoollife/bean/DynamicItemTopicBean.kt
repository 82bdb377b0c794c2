/*
 * Immutable value holder for a topic's id, group, title, quotation and logo strings.
 */
package com.quasanix.md51schoollife.bean

data class DynamicItemTopicBean(
        val id: String,
        val majorGroup: String,
        val title: String,
        val quotation: String,
        val logo: String
)

/*
 * Immutable record whose equality covers all six string fields; topCount is text, not a number.
 */
package com.quasanix.aspiration.bean

data class MainHotBean(
        val id: String,
        val title: String,
        val topCount: String,
        val content: String,
        val headImage: String,
        val tag: String )

/*
 * Holds a remark name, while phoneNumbers and schools may be null, not just empty.
 */
package com.quasanix.chat.bean

data class ChatUserRemarkBean(
        val remarkName: String,
        val phoneNumbers: ArrayList<String>?,
        val schools: ArrayList<String>?
)

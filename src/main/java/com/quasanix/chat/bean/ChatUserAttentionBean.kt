/*
 * Combines an attention flag and school name with a nested, non-null ChatUserRemarkBean.
 */
package com.quasanix.chat.bean

data class ChatUserAttentionBean(
    val isAttention: Boolean,
    val schoolName: String,
    val remark: ChatUserRemarkBean,
)

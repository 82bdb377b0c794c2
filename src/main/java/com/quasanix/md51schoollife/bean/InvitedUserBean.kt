/*
 * Holds an invited user's profile as nullable, mutable strings.
 */
package com.quasanix.md51schoollife.bean

/**
 * All defaults let Kotlin generate a no-argument constructor.
 */
data class InvitedUserBean(
        var createTime: String?="",
        var id: String?="",
        var nickName: String?="",
        var register: String?="",
        var sex: String?="",
        var shortcut: String?="",
        var universityId: String?="",
        var universityName: String?=""
)

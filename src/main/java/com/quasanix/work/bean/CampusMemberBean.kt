/*
 * Serializable data holder for a campus member with one role check.
 */
package com.quasanix.work.bean

import java.io.Serializable

data class CampusMemberBean(
    var userId: String,
    var userName: String,
    var shortcut: String,
    var roleType: Int,
    var deleteStatus: String
) : Serializable {

    /**
     * 是否是分校组长
     */
    fun isCampusGroupLeader(): Boolean {
        // Only role codes 2 and 4 qualify.
        return roleType == 2 || roleType == 4
    }
}

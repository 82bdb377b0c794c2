/*
 * Holds a campus's details and member list as one Serializable value; isRe and scale default to
 * false and 0.
 */
package com.quasanix.work.bean

import java.io.Serializable

data class CampusDetailBean(var id: String,
                            var name: String,
                            var logo: String,
                            var memberNum: Int,
                            var isRe:Boolean = false,
                            var scale: Int = 0,
                            var campusMemberVOList: List<CampusMemberBean>): Serializable

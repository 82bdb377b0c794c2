/*
 * Nullable String fields default to empty; only isAuth must be passed at construction.
 */
package com.quasanix.md51schoollife.bean

data class MyJoinOrgBean(
    var orgId:String?="",
    var orgName:String?="",
    var orgLogo:String?="",
    var orgType:String?="",
    var orgShortIntroduce:String?="",
    var isAuth :Boolean
)

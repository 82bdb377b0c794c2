/*
 * Holds one user's profile data and counts, all of them as non-null Strings.
 */
package com.quasanix.md51schoollife.bean

data class MineInfoBean(
        val userId:String,
        val shortcut:String,
        val nickName:String,
        val myattention:String,//关注量
        val myFans:String,//粉丝量
        val myShell:String,
        val myReplay:String //发帖量
)

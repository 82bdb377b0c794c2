/*
 * Holds one participant entry of an activity, each field a read-only string, cancel included.
 */
package com.quasanix.md51schoollife.bean

data class DynamicItemActivityPartBean(
        val id: String,
        val majorGroup: String,
        val partUser: String,//参与人ID
        val partUserName: String,//参与人名称
        val partUserLogo: String,//参与人头像
        val partTime: String,//参与时间
        val cancel: String) //是否取消

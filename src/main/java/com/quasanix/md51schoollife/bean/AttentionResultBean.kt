/*
 * Carries an integer count and a message, both mutable with defaults.
 */
package com.quasanix.md51schoollife.bean

data class AttentionResultBean(var count:Int = 0,var message:String = "")

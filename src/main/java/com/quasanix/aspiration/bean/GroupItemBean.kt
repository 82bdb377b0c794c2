/*
 * Read-only, serializable record of a named group with score, subject and quantity.
 */
package com.quasanix.aspiration.bean

import java.io.Serializable

data class GroupItemBean(
        val id:String,
        val name:String ,
        val score:Int,
        val subject:String,
        val quantity:Int):Serializable

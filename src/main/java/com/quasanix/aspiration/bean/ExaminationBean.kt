/*
 * Holds one user's exam record and supports Java serialization.
 */
package com.quasanix.aspiration.bean

import java.io.Serializable

/**
 * Only the var fields can change, and editing one changes equals and hashCode.
 */
data class ExaminationBean(
        val id : String,
        val createTime:String,
        val modifyTime:String,
        val userId:Long,
        var provinceId:String,
        var provinceName:String,
        var session:String,
        var score:Int,
        var subject:String):Serializable

/*
 * Holds one province's exam record; score is the only numeric field, and the rest stay strings.
 */
package com.quasanix.aspiration.bean

data class MainExaminationBean(val provinceId: String, //省名id
                               val provinceName: String, //省名
                               val session: String, //届数
                               val score: Int, //本科一批分数线
                               val subject: String) //科目

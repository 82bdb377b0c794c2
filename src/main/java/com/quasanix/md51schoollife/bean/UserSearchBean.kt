package com.quasanix.md51schoollife.bean

/**
 * attentionStatus is the only var, so it can change after construction.
 */
data class UserSearchBean(//用户搜索的信息
    var attentionStatus : Boolean, //是否关注
    val enterSchoolTime: String, //入校时间
    val id: String,
    val nickName: String,//昵称
    val sex: String,//性别
    val shortcut: String,//头像
    val universityId: String,//学校id
    val universityName: String//学校名称
)

/*
 * Describes one user in an org, with the user, position and department each given as an id plus a
 * name, and a logo.
 */
package com.quasanix.chat.bean

data class GroupChatBean(val orgId: String,
                         val userId: String,  //用户id
                         val userName: String,  //用户名字
                         val logo: String,  //图片
                         val positionId: String,  //职位id
                         val positionName: String,  //职位名称
                         val departId: String,  //部门id
                         val departName: String)  //部门名称

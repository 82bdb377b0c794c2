/*
 * Carries a campus's logo, id, name and conversation id as one Serializable value; conversationIds
 * starts as a new empty list unless one is given.
 */
package com.quasanix.chat.bean

import java.io.Serializable

data class CampusUserChatData(val logo: String,  //图片
                              val campusId: String,
                              val campusName: String,
                              val conversationId: String,  //会话id
                              val conversationIds: ArrayList<String> = ArrayList()) : Serializable

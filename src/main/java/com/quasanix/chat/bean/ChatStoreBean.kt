/*
 * Holds charger and member lists of ChatStoreItemBean plus the isStoreMember and isStoreCharger
 * flags.
 */
package com.quasanix.chat.bean

data class ChatStoreBean(
    val chargerStoreInfos: ArrayList<ChatStoreItemBean>,
    val memberStoreInfos: ArrayList<ChatStoreItemBean>,
    val isStoreMember: Boolean,
    val isStoreCharger: Boolean
)

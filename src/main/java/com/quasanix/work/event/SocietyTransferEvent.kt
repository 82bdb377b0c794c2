package com.quasanix.work.event

import com.quasanix.work.bean.SocietyMemberBean

/**
 * 社团转让消息bean
 * @param data 转让的成员
 */
data class SocietyTransferEvent(val data: SocietyMemberBean)

package com.quasanix.work.event

import com.quasanix.work.bean.ActivitySetInfoBean

/**
 * 社团活动详情设置状态消息bean
 */
data class ActivitySetEvent(val bean: ActivitySetInfoBean)

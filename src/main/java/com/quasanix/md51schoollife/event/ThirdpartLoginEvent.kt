package com.quasanix.md51schoollife.event

/**
 * @desc 第三方登录
 */
data class ThirdpartLoginEvent(val openid: String) {
}

package com.quasanix.md51schoollife.event

/**
 * @desc 刷新话题
 */
data class RefreshTopicEvent(val content: String ) {
}

package com.quasanix.md51schoollife.event

/**
 * @desc 刷新学校搜索
 */
data class RefreshSchoolSearchEvent(val position: Int) {
}

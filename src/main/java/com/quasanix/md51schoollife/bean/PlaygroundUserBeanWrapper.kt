/*
 * One page of PlaygroundUserBean items plus its paging counters.
 */
package com.quasanix.md51schoollife.bean

data class PlaygroundUserBeanWrapper(
    var total: Int,
    var pages: Int,
    var pageSize: Int,
    var current: Int,
    var items: List<PlaygroundUserBean>
)

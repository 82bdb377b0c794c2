package com.quasanix.md51schoollife.bean

/**
 * 标签Category
 */
data class TagCategoryBean(
    var interestTagChildVOS: ArrayList<TagBean> = ArrayList(),
    var parentId: String? = "",
    var parentName: String? = "",
    var isSelected: Boolean = false,
    var selectedCount: Int = 0
)

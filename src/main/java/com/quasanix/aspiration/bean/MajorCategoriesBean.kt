package com.quasanix.aspiration.bean

/**
 * 专业门类列表
 */
data class MajorCategoriesBean(
    var categoryId: String? = "",
    var categoryName: String? = "",
    var quantity: String? = ""
)

/*
 * Pairs a nullable parent category name with its list of major categories.
 */
package com.quasanix.aspiration.bean

data class AllMajorBean(
  val parentCategoryName: String? = "",
  val categories: ArrayList<MajorCategoriesBean> = arrayListOf()
)

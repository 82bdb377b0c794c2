/*
 * Supplies a tab title and image resource id to CustomSlidingTabLayout through the CustomTabData
 * getters it overrides.
 */
package com.quasanix.chat.bean

import com.quasanix.common.widget.CustomSlidingTabLayout

data class GroupTabData(
    val tabTitle: String,
    val tabImageResId: Int
): CustomSlidingTabLayout.CustomTabData {
    override fun getTitle(): String = tabTitle
    override fun getImageResId(): Int = tabImageResId
}

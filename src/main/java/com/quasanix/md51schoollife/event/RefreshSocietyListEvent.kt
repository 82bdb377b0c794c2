/*
 * Wraps one SchoolBean; equality and hashCode go to that bean's own equals and hashCode.
 */
package com.quasanix.md51schoollife.event

import com.quasanix.common.bean.SchoolBean

data class RefreshSocietyListEvent(val bean: SchoolBean) {
}

/*
 * Holds one Int position; two instances are equal exactly when their positions match.
 */
package com.quasanix.md51schoollife.event

data class RefreshSchoolListEvent(val position: Int) {
}

/*
 * Carries a single condition string; two instances are equal when their strings match.
 */
package com.quasanix.md51schoollife.event

data class RefreshHomeRecommendEvent(val condition: String)

/*
 * Carries one content string in a read-only data class that compares by value.
 */
package com.quasanix.md51schoollife.event

data class SearchSchoolShoppingEvent(val content: String ) {
}

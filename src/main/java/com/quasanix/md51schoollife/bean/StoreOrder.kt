/*
 * Holds order counts as String fields alongside a SellOrderInfos value, with no parsing or checks.
 */
package com.quasanix.md51schoollife.bean

/**
 * As a data class, its equals, hashCode and copy use all seven properties.
 */
data class StoreOrder(
        var unPayCount: String,
        var refundVerifyCount: String,
        var refundHandlingCount: String,
        var undeliverCount: String,
        var waitReveiveCount: String,
        var notEvaluateCount: String,
        var sellOrderInfos: SellOrderInfos
                     )

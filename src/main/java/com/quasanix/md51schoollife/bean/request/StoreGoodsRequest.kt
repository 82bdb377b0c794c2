/*
 * Bundles size, current, campus, store, category, recommend and keyword values as one mutable
 * record.
 */
package com.quasanix.md51schoollife.bean.request

data class StoreGoodsRequest(
    var size:Int,
    var current:Int,
    var campusId:String,
    var storeId:String,
    var categoryId:String,
    var recommend:String,
    var keyWord:String
)

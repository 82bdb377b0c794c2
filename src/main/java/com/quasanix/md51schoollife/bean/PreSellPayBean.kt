package com.quasanix.md51schoollife.bean

/**
 * Every field defaults to an empty string, so a no-argument instance is allowed.
 */
data class PreSellPayBean(
    var id :String="",//             : 预售id
    var preSaleType:String="",//      预售类型

    var beginTime :String="",//      预售开始时间
    var endTime :String="",//        预售结束时间
    var price :String="",//         预售价格

    var goodStockSpecId:String="",//商品库存规格id
    var validFlag:String=""//         购买状态
)

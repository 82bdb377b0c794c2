package com.quasanix.md51schoollife.bean.request

/**
 * @description:门店订单请求
 */
data class StoreOrdersRequest(
    var page:Int,
    var pageSize:Int,
    var orderNos:List<String>,
    var mobile:String, //用户手机号
    var startCreateTime:String,
    var endCreateTime:String,
    var startPayTime:String,
    var endPayTime:String,
    var state:String,
    var evaluateState:String,
    var goodName:String,
    var storeId:String,
    var app:Boolean =true
)

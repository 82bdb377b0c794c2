/*
 * Pairs two recommendation lists, one of HotRecommonOrgRO and one of HotRecommonUserRO.
 */
package com.quasanix.md51schoollife.bean

data class NewComerRecommend(val hotRecommonOrgROList:List<HotRecommonOrgRO>,
val hotRecommonUserROList:List<HotRecommonUserRO>)

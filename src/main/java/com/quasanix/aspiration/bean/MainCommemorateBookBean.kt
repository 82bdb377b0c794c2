/*
 * Holds one book listing: image, description and current and original prices, all kept as unparsed
 * strings.
 */
package com.quasanix.aspiration.bean

data class MainCommemorateBookBean(val id: String,
                                   val headImage: String, //头图
                                   val desc: String, //描述
                                   val currentPrice: String, //现在价格
                                   val originalPrice: String) //原价

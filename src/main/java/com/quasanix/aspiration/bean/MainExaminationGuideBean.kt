/*
 * Holds one guide article: theme, view count, images, source and two times.
 */
package com.quasanix.aspiration.bean

/**
 * Both times stay unparsed strings; views is the only integer.
 */
data class MainExaminationGuideBean(val id: String,
                                    val theme: String, //主题
                                    val views: Int, //热度
                                    val images: String,
                                    val createTime: String,
                                    val publishTime: String, //发布时间
                                    val source: String) //来源

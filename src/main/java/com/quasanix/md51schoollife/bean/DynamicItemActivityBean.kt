/*
 * Holds one activity's read-only fields: time ranges, county, content and participant list.
 */
package com.quasanix.md51schoollife.bean

import java.util.ArrayList

/**
 * parts defaults to null when omitted, so check it before iterating.
 */
data class DynamicItemActivityBean(
        val title: String,
        val poster: String,
        val startTime: String,
        val endTime: String,
        val partStartTime: String,
        val partEndTime: String,
        val countyId: String,//区县ID
        val countyName: String,//区县名称
        val address: String,
        val content: String,
        val joined: Boolean,
        val parts: ArrayList<DynamicItemActivityPartBean>? = null)

/*
 * Holds one record tying a school, campus, city and province to publish times, counts, a Moment
 * and a SubjectObject; counts are stored as strings, and fields typed Any accept any value.
 */
package com.quasanix.aspiration.bean

/**
 * Only favourite and favouriteCount are var, so they can be changed in place; data-class equals
 * and hashCode include them, so changing either changes how the instance compares.
 */
data class MajorDynamicBean(
    val activity: Any,
    val article: Any,
    val campusId: String,
    val campusName: String,
    val cityId: String,
    val cityName: String,
    val commentCount: String,
    val display: String,
    var favourite: Boolean,
    var favouriteCount: String,
    val id: String,
    val isHasTopics: Boolean,
    val majorGroup: String,
    val match: Any,
    val moment: Moment,
    val provinceId: String,
    val provinceName: String,
    val publishTime: String,
    val publishTimeStr: String,
    val readCount: String,
    val registerTime: Any,
    val schoolId: String,
    val schoolName: String,
    val shareUrl: String,
    val status: String,
    val subjectObject: SubjectObject,
    val topic: Any
)

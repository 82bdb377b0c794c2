/*
 * Holds one user's profile as a mutable data class, with personal, school and education details
 * plus photo-wall, tag and education-experience lists.
 */
package com.quasanix.md51schoollife.bean

import com.quasanix.work.bean.EducationBean

/**
 * Each string field is nullable but defaults to an empty string, so null appears only when set
 * explicitly; each instance gets its own empty lists.
 */
data class PersonalInfoBean(
    var birthday: String? = "",
    var campusId: String? = "",
    var campusName: String? = "",
    var constellation: String? = "",
    var education: String? = "",
    var enterSchoolTime: String? = "",
    var height: String? = "",
    var hometown: String? = "",
    var mobile: String? = "",
    var nation: String? = "",
    var nickName: String? = "",
    var photoWalls: ArrayList<PhotoWallBean> = ArrayList(),
    var sex: String? = "",
    var shortcut: String? = "",
    var specialityId: String? = "",
    var specialityName: String? = "",
    var tagVOS: ArrayList<TagBean> = ArrayList(),
    var universityId: String? = "",
    var universityName: String? = "",
    var userId: String? = "",
    var weight: String? = "",
    var eduExps: ArrayList<EducationBean> = ArrayList()
)

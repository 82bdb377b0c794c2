/*
 * Holds the profile data for a main page as one mutable record: counts and text fields as nullable
 * strings, a numeric degree, photo-wall and organisation lists, and two flags.
 */
package com.quasanix.md51schoollife.bean

/**
 * Only isAuth and isTeamMember lack defaults, so callers must pass both, e.g.
 * MainPageInfoBean(isAuth = false, isTeamMember = true); attentionClass alone among the strings is
 * non-null.
 */
data class MainPageInfoBean(
        //活动发布总数
        var activityCount: String? = "",
        var age: String? = "",
        var attentionCount: String? = "",
        var degree: Double = 0.0,
        var fansCount: String? = "",
        var photoWalls: ArrayList<PhotoWallBean> = arrayListOf(),
        var schoolCoin: String? = "",
        var sex: String? = "",
        var shortCut: String? = "",
        var subjectType: String? = "",
        var universityName: String? = "",
        var campusName: String? = "",
        var nickName: String? = "",
        //关注分类
        var attentionClass: String = "",
        var sameMe: String? = "",
        var lastOnLine: String? = "",
        var likeCount: String? = "",
        var shareUrl: String? = "",
        var myOrgs: ArrayList<MyJoinOrgBean> = arrayListOf(),
        var enterSchoolTime: String? = "",
        var memberLevel: String? = "",
        var registerTime: String? = "",
        var isAuth: Boolean,
        var isTeamMember: Boolean)

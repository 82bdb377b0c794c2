/*
 * Maps approval type codes and approver role codes to Chinese display labels with when
 * expressions. A null code gives "".
 */
package com.quasanix.common.utils

/**
 * Display names of approval codes; a code not listed is shown as it is.
 */
class TypeConvertUtils {
    companion object {
        /**
         * Several codes share one label, such as JOIN_ORG and JOIN_SERVICE. Matching is exact and
         * case-sensitive, so "active" comes back unchanged.
         */
        fun getApproveTypeText(approveType: String?): String = when (approveType) {
            "ACTIVE" -> "活动申请"
            "JOIN_ORG", "JOIN_SERVICE" -> "入社申请"
            "SIMPLE_JOIN_ORG", "SIMPLE_JOIN_SERVICE" -> "组织关系申请"
            "ORG_MOMENT" -> "圈子申请"
            "ARTICLE", "ORG_ARTICLE" -> "文章申请"
            "USE_FUND" -> "经费申请"
            "SUBMIT_EXPENSE" -> "报销申请"
            "ORGANIZATION" -> "组织创建"
            "ORG_TOPIC" -> "话题申请"
            "CAMPUS_CREATE" -> "校园创建"
            "CAMPUS_DELETE" -> "校园删除"
            "CAMPUS_LEADER" -> "校园领队审批"
            "RECOMMEND_CAMPUS_LEADER" -> "推荐校园领队"
            "SCHOOL_LEADER" -> "校园负责人"
            "MAJOR_DELETE" -> "专业删除"
            "CERTIFICATE_EXAM_DELETE" -> "职称考试删除"
            "COUNTY_UNION_PROVINCE" -> "组织晋升县工会"
            else -> approveType ?: ""
        }

        /**
         * Only TEAM_CHARGER and TEACHER have labels; other codes fall through in the same way.
         */
        fun getApproveUserTypeText(approveUserTypeCode: String?): String = when (approveUserTypeCode) {
            "TEAM_CHARGER" -> "负责人"
            "TEACHER" -> "老师"
            else -> approveUserTypeCode ?: ""
        }
    }
}

/*
 * Immutable holder for a dynamic item's subject: string ids, each paired with a display name for
 * school, campus, city, province and user, plus a derived sex flag.
 */
package com.quasanix.md51schoollife.bean

data class DynamicItemSubjectBean(
        val id: String,
        val majorGroup: String,
        val subjectId: String,
        val subjectType: String,
        val subjectLogo: String,
        val subjectName: String,
        val sex: String,
        val subjectSchool: String,
        val subjectSchoolName: String,
        val subjectCampus: String,
        val subjectCampusName: String,
        val subjectCity: String,
        val subjectCityName: String,
        val subjectProvince: String,
        val subjectProvinceName: String,
        val subjectUser: String,
        val subjectUserName: String) {

   /**
    * Exact, case-sensitive match, so only "F" gives true; "f" or an empty sex gives false.
    */
   val isWoman: Boolean
        get() = "F" == sex
}

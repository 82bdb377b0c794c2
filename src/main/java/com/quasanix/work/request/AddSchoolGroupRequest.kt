/*
 * Holds a group to add: id, logo, name and groupType are required, while the two nullable ids
 * default to an empty string when left out.
 */
package com.quasanix.work.request

data class AddSchoolGroupRequest(val id: String,
                                 val logo: String,
                                 val name: String,
                                 val groupType: String,
                                 val schoolInstitutionId: String? = "",
                                 val schoolId: String? = "")

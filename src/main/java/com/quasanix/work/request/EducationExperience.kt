/*
 * Holds one education entry as strings. Only schoolId may be null, and the qualification is given
 * both as a code and as a name.
 */
package com.quasanix.work.request

data class EducationExperience(val school: String,
                               val schoolId: String?,
                               val startTime: String,
                               val endTime: String,
                               val qualificationCode: String,
                               val qualificationName: String)

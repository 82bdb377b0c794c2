/*
 * Wraps a list of EducationExperience entries in one value under eduExperience.
 */
package com.quasanix.work.request

data class AddEducationRequest(val eduExperience: ArrayList<EducationExperience>)

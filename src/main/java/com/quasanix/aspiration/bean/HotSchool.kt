/*
 * Holds one school entry as eight strings, with data-class equality, hashing and copy built from
 * every field.
 */
package com.quasanix.aspiration.bean

data class HotSchool(val cityName: String,
                     val kind: String,
                     val logo: String,

                     val rId: String,
                     val schoolId: String,
                     val schoolName: String,
                     val tags: String,
                     val type: String)

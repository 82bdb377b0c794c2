/*
 * Immutable data holder pairing a group name with its group id.
 */
package com.quasanix.aspiration.bean

data class AddReportBean(
  val groupName: String,
  val groupId: String
)

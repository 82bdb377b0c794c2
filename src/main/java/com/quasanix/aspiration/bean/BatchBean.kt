/*
 * Holds a list of batch score rows plus province, years and a multiple flag.
 */
package com.quasanix.aspiration.bean

data class BatchBean(
  val batchScore: List<BatchScore>,
  val provinceId: String,
  val years: String,
  val multiple: Boolean
)

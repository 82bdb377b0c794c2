/*
 * One batch's name with its arts, science and default scores, all kept as strings.
 */
package com.quasanix.aspiration.bean

data class BatchScore(
  val artsScore: String,
  val batchName: String,
  val defaultScore: String,
  val scienceScore: String
)

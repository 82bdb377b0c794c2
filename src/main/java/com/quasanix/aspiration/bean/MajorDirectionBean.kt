/*
 * Serializable holder for one direction's id, name and optional nested groups.
 */
package com.quasanix.aspiration.bean

import java.io.Serializable

data class MajorDirectionBean(val directionId: String,
                              val directionName: String,
                              val directionGroups: List<DirectionGroupBean>?) : Serializable

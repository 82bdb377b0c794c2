/*
 * Serializable playground user; only showRatio and dotAngle can change after construction.
 */
package com.quasanix.md51schoollife.bean

import java.io.Serializable

data class PlaygroundUserBean(val userId: String, val shortcut: String, val sex: String,var showRatio:Double,var dotAngle:Float):Serializable

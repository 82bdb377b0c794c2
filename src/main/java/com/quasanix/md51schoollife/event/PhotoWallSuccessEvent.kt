/*
 * Wraps one SetPhotoInfoBean in a read-only data class that compares by value.
 */
package com.quasanix.md51schoollife.event

import com.quasanix.md51schoollife.bean.SetPhotoInfoBean

data class PhotoWallSuccessEvent(val bean: SetPhotoInfoBean){
}

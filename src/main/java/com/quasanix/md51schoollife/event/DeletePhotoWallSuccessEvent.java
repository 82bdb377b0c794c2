package com.quasanix.md51schoollife.event;

/**
 * 删除照片墙成功
 */

public final class DeletePhotoWallSuccessEvent {
}

package com.quasanix.md51schoollife.event;

/**
 * 发布评论成功
 */

public final class PublicCommentSuccessEvent {
}

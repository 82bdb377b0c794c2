/*
 * Holds the id and type of the object to follow or unfollow, both set once in the constructor.
 */
package com.quasanix.aspiration.bean.param;

/**
 * 关注或取消关注的请求体：被关注对象的 id 和类型（如 "SCHOOL"、"MAJOR"）
 */
public class FollowRequset {
    public String attentionId;
    public String attentionType;

    public FollowRequset(String attentionId, String attentionType) {
        this.attentionId = attentionId;
        this.attentionType = attentionType;
    }
}

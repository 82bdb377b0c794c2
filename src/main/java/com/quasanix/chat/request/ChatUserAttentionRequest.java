/*
 * Request body that pairs the attention id and type with a remark object. The constructor sets all
 * three public fields once and does not check any of them for null.
 */
package com.quasanix.chat.request;

import com.quasanix.chat.bean.ChatUserRemarkBean;

/**
 * 添加备注请求：关注对象、关注类型和备注
 */
public class ChatUserAttentionRequest {
    public String attentionId;
    public String attentionType;
    public ChatUserRemarkBean remark;

    public ChatUserAttentionRequest(String attentionId, String attentionType, ChatUserRemarkBean remark) {
        this.attentionId = attentionId;
        this.attentionType = attentionType;
        this.remark = remark;
    }
}

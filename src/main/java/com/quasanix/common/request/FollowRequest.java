/*
 * Payload naming something to follow by id and type, with the type strings kept as constants.
 */
package com.quasanix.common.request;

public class FollowRequest {

    public String attentionId;
    public String attentionType;

    /**
     * The type constants mix lowercase and uppercase values, and nothing here converts case, so
     * each is sent exactly as written.
     */
    public static final String TYPE_ACTIVITY = "activity";
    public static final String TYPE_ARTICLE = "ARTICLE";
    public static final String TYPE_COMMENT = "comment";
    public static final String TYPE_MOMENT = "MOMENT";
    public static final String TYPE_ORGANIZATION = "organization";
    public static final String TYPE_SCHOOL = "school";
    public static final String TYPE_TOPIC = "topic";
    public static final String TYPE_USER = "user";
    public static final String TYPE_STORE = "STORE";
    public static final String TYPE_MANAGER = "MANAGER";



    public FollowRequest(String attentionId, String attentionType) {
        this.attentionId = attentionId;
        this.attentionType = attentionType;
    }


}

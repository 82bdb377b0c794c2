/*
 * Names one item to like or favourite by id and type. The public constants provide the type
 * strings that can be passed as favouriteType.
 */
package com.quasanix.md51schoollife.bean.request;

public class LikeRequest {
    public String favouriteId;
    public String favouriteType;
    /**
     * The first five type values are lowercase and the last four uppercase. The constructor stores
     * whatever string it is given and checks it against none of them.
     */
    public static final String TYPE_SCHOOL = "school";
    public static final String TYPE_USER = "user";
    public static final String TYPE_ORGANIZATION = "organization";
    public static final String TYPE_COMMENT = "comment";
    public static final String TYPE_ACTIVITY = "activity";
    public static final String TYPE_ARTICLE = "ARTICLE";
    public static final String TYPE_MOMENT = "MOMENT";
    public static final String TYPE_TAG = "TAG";
    public static final String TYPE_MANAGER = "MANAGER";

    public LikeRequest(String favouriteId, String favouriteType) {
        this.favouriteId = favouriteId;
        this.favouriteType = favouriteType;
    }
}

/*
 * Describes a comment to post on a business item, optionally quoting another comment. Both
 * constructors fix userType to "APP", and only setUserType changes it. The three-argument form
 * leaves quoteId null.
 */
package com.quasanix.md51schoollife.bean.request;

public class CommentRequest {
    public String businessId;
    public String content;
    public String quoteId;
    public String userType;
    public String businessType;

    public CommentRequest(String businessId, String content, String quoteId, String businessType) {
        this.businessId = businessId;
        this.content = content;
        this.quoteId = quoteId;
        this.businessType = businessType;
        // userType is not a constructor parameter, so every request built here starts as "APP".
        userType = "APP";
    }

    /**
     * quoteId stays null here, which is the only difference from the four-argument constructor.
     */
    public CommentRequest(String businessId, String content, String businessType) {
        this.businessId = businessId;
        this.content = content;
        this.businessType = businessType;
        userType = "APP";
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getContent() {
        return content;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public String getUserType() {
        return userType;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

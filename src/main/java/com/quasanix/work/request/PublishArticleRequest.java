/*
 * Holds the fields of an article publish request as public, mutable fields with plain getters and
 * setters. isValid accepts a request only when both title and context are non-empty. The tag
 * accessors map to railId (one value) and tagIds (an array), whatever their getter names say.
 */
package com.quasanix.work.request;

import android.text.TextUtils;

public class PublishArticleRequest {
    public String[] goodIds;
    public String organizationId;
    public String[] imageUrls;
    public String display;
    public String title;
    public String context;
    public String railId;
    public String[] tagIds;

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null title or context fails validation
     * instead of throwing. No other field is checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(context);
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String[] getGoodIds() {
        return goodIds;
    }

    public void setGoodIds(String[] goodIds) {
        this.goodIds = goodIds;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * getTagId1 and setTagId1 read and write railId.
     */
    public String getTagId1() {
        return railId;
    }

    public void setTagId1(String railId) {
        this.railId = railId;
    }

    public String[] getTagId2s() {
        return tagIds;
    }

    public void setTagId2s(String[] tagIds) {
        this.tagIds = tagIds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PublishArticleRequest() {

    }

    /**
     * Leaves title and context null, so isValid returns false until both are set.
     */
    public PublishArticleRequest(String display, String railId, String[] tagIds) {
        this.display = display;
        this.railId = railId;
        this.tagIds = tagIds;
    }
}

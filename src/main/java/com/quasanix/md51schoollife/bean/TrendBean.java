/*
 * Carries the engagement figures of one trend entry. These are comment, like, read and share
 * counts kept as Strings, a favourite flag, an activity-joined flag, and a list of
 * RecommendHomeBean.PartsBean parts alongside a separate partsNum. The fields are public, and the
 * accessors read and write them directly.
 */
package com.quasanix.md51schoollife.bean;

import java.util.List;

public class TrendBean {

    public String commentCount;
    /**
     * The field keeps its is prefix while the accessors are isFavourite() and setFavourite(),
     * which makes the JavaBeans property favourite. activityJoined has no prefix and keeps its own
     * name.
     */
    public boolean isFavourite;
    public String likeCount;
    public List<RecommendHomeBean.PartsBean> parts;
    /**
     * partsNum is stored apart from parts and is never computed from parts.size(). The two can
     * therefore disagree unless whoever fills the bean keeps them in step.
     */
    public String partsNum;
    public String readCount;
    public String shareCount;
    public boolean activityJoined;

    public String getCommentCount() {
        return commentCount;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public List<RecommendHomeBean.PartsBean> getParts() {
        return parts;
    }

    public String getPartsNum() {
        return partsNum;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public boolean isActivityJoined() {
        return activityJoined;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setParts(List<RecommendHomeBean.PartsBean> parts) {
        this.parts = parts;
    }

    public void setPartsNum(String partsNum) {
        this.partsNum = partsNum;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setActivityJoined(boolean activityJoined) {
        this.activityJoined = activityJoined;
    }
}

/*
 * Holds one organisation's home-page data. It has a set of boolean status flags, text and id
 * fields for the organisation, campus and school, counts stored as Strings, and a list of images.
 * ImageBean describes each image and adds a local isShowDel display flag. All fields are public,
 * with accessor pairs. The outer and nested classes are Serializable without a declared
 * serialVersionUID. Changing their fields therefore changes the computed id and prevents earlier
 * serialized copies from being read back.
 */
package com.quasanix.chat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查支社信息
 */
public class SocietyHomeBean implements Serializable {


    /**
     * Like the other boolean flags below, this is false until set. A missing value therefore reads
     * the same as an explicit false.
     */
    public boolean isApplyJoin;
    public String applyUserId;
    public boolean isAttention;
    /**
     * The count is a String, as likeCount also is, so callers must parse it before doing
     * arithmetic. It is null when never set.
     */
    public String attentionCount;
    public boolean isAuth;
    public String campusId;
    public String campusName;
    public boolean isChieff;
    public String createTime;
    public String fansId;
    public String groupId;
    public boolean isJoin;
    public String leagueName;
    public String likeCount;
    public String logo;
    public String openTime;
    public String orgId;
    public String orgName;
    public String schoolName;
    public String schoolOrgId;
    public String shareUrl;
    public String shortIntroduce;
    /**
     * Null until set; no code here creates an empty list, so callers must check for null before
     * iterating.
     */
    public List<ImageBean> orgImage;

    /**
     * Each "is"-prefixed boolean field has its getter named after the field and its setter named
     * without the prefix, for example isApplyJoin() and setApplyJoin. JavaBeans introspection
     * therefore sees the property name "applyJoin", while the field is named "isApplyJoin".
     */
    public boolean isApplyJoin() {
        return isApplyJoin;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getCampusId() {
        return campusId;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFansId() {
        return fansId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getLogo() {
        return logo;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolOrgId() {
        return schoolOrgId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShortIntroduce() {
        return shortIntroduce;
    }

    public void setApplyJoin(boolean applyJoin) {
        isApplyJoin = applyJoin;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isChieff() {
        return isChieff;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setChieff(boolean chieff) {
        isChieff = chieff;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolOrgId(String schoolOrgId) {
        this.schoolOrgId = schoolOrgId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShortIntroduce(String shortIntroduce) {
        this.shortIntroduce = shortIntroduce;
    }

    public List<ImageBean> getOrgImage() {
        return orgImage;
    }

    public void setOrgImage(List<ImageBean> orgImage) {
        this.orgImage = orgImage;
    }

    /**
     * One organisation image: its address, its id and a cover marker, plus isShowDel, which only
     * this class reads and writes.
     */
    public static class ImageBean implements Serializable {

        public String image;
        public String imageId;
        /**
         * The cover marker is a String, not a boolean, so its getter is getIsCover and callers
         * compare the text themselves.
         */
        public String isCover;

        public String getImage() {
            return image;
        }

        public String getImageId() {
            return imageId;
        }

        public String getIsCover() {
            return isCover;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public void setIsCover(String isCover) {
            this.isCover = isCover;
        }

        /**
         * Reads the isShowDel field declared below the accessors; it is false until setShowDel or
         * a direct write changes it.
         */
        public boolean isShowDel() {
            return isShowDel;
        }

        public void setShowDel(boolean showDel) {
            isShowDel = showDel;
        }

        public boolean isShowDel;
    }
}

/*
 * Holds one society's home-page data as a mutable, Serializable record. It covers identity and
 * school fields, several counts, a set of boolean flags, and a list of images described by the
 * nested ImageBean. Every value sits in a public field that also has a matching getter and setter,
 * so a direct field write and a setter call change the same state. Nothing is validated or
 * derived: each setter stores its argument as given, and each getter returns the stored value.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 社团中心实体类
 */

public class SocietyHomeBean implements Serializable {

    public String applyCampusId;
    public String applyUserId;
    /**
     * approveCount, attentionCount, likeCount and noticeCount are Strings, so a caller must parse
     * them before doing any arithmetic. A null or non-numeric value has to be handled at that
     * point, because nothing here checks it.
     */
    public String approveCount;
    public String attentionCount;
    public String campusName;
    public String createTime;
    public String fansId;
    public String groupId;
    /**
     * These boolean fields keep an is prefix, but their accessors drop it (isApplyJoin() with
     * setApplyJoin()). Under JavaBeans naming the property is therefore applyJoin, even though the
     * field is isApplyJoin. Each field defaults to false until it is set.
     */
    public boolean isApplyJoin;
    public boolean isAttention;
    public boolean isAuth;
    public boolean isChieff;
    public boolean isJoin;
    public String leagueName;
    public String likeCount;
    public String logo;
    public String noticeCount;
    public String openTime;
    public String orgId;
    /**
     * The getter and setter pass the list reference through unchanged, so a change made through
     * one reference is seen through the other. The field is null until a list is set.
     */
    public List<SocietyHomeBean.ImageBean> orgImage;
    public String orgName;
    public String orgType;
    public String schoolName;
    public String schoolOrgId;
    public String shortIntroduce;
    public String shareUrl;
    public String getApplyCampusId() {
        return applyCampusId;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getApproveCount() {
        return approveCount;
    }

    public String getAttentionCount() {
        return attentionCount;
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

    public String getNoticeCount() {
        return noticeCount;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public List<SocietyHomeBean.ImageBean> getOrgImage() {
        return orgImage;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolOrgId() {
        return schoolOrgId;
    }

    public String getShortIntroduce() {
        return shortIntroduce;
    }

    public void setApplyCampusId(String applyCampusId) {
        this.applyCampusId = applyCampusId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApproveCount(String approveCount) {
        this.approveCount = approveCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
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

    /**
     * Reads the same field that setApplyJoin writes. The remaining flag accessors below follow the
     * same pairing.
     */
    public boolean isApplyJoin() {
        return isApplyJoin;
    }

    public void setApplyJoin(boolean applyJoin) {
        isApplyJoin = applyJoin;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public boolean isChieff() {
        return isChieff;
    }

    public void setChieff(boolean chieff) {
        isChieff = chieff;
    }

    public boolean isJoin() {
        return isJoin;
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

    public void setNoticeCount(String noticeCount) {
        this.noticeCount = noticeCount;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgImage(List<SocietyHomeBean.ImageBean> orgImage) {
        this.orgImage = orgImage;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolOrgId(String schoolOrgId) {
        this.schoolOrgId = schoolOrgId;
    }

    public void setShortIntroduce(String shortIntroduce) {
        this.shortIntroduce = shortIntroduce;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Describes one entry of orgImage. It is static, so it can be created without an enclosing
     * SocietyHomeBean. Because it is Serializable, the image entries can be serialized along with
     * the outer object.
     */
    public static class ImageBean implements Serializable {

        public String image;
        public String imageId;
        /**
         * isCover is a String rather than a boolean, so a check for the cover image must compare
         * text. The values it may hold are not defined here.
         */
        public String isCover;
        /**
         * Defaults to false. It is exposed as isShowDel() and setShowDel(), which gives it the
         * JavaBeans property name showDel.
         */
        public boolean isShowDel;

        public String getImage() {
            return image;
        }

        public String getImageId() {
            return imageId;
        }

        public String getIsCover() {
            return isCover;
        }

        public boolean isShowDel() {
            return isShowDel;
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

        public void setShowDel(boolean showDel) {
            isShowDel = showDel;
        }
    }

}

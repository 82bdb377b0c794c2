/*
 * Carries an organization's home-page data as one serializable object. It holds ids, names,
 * counts, times and links as strings, five yes/no flags, and a list of images held as nested
 * ImageBean objects. Each accessor reads or writes one field. The nested ImageBean also implements
 * Serializable, which Java serialization needs for the elements of the orgImage list.
 */
package com.quasanix.work.bean;

import java.io.Serializable;
import java.util.List;

public class SocietyHomeBean implements Serializable {

    public String applyUserId;
    /**
     * attentionCount and likeCount are strings, so arithmetic such as adding one after a like
     * needs parsing and a null check.
     */
    public String attentionCount;
    public String campusId;
    public String campusName;
    /**
     * createTime and openTime are stored as text in whatever format was supplied; nothing here
     * parses them.
     */
    public String createTime;
    public String fansId;
    public String groupId;
    public String leagueName;
    public String likeCount;
    public String logo;
    public String openTime;
    /**
     * orgId, schoolOrgId, campusId, groupId and fansId are separate identifiers, and the class
     * never derives one from another.
     */
    public String orgId;
    public String orgName;
    public String schoolName;
    public String schoolOrgId;
    /**
     * Stored as given, with no check on its form.
     */
    public String shareUrl;
    public String shortIntroduce;
    /**
     * The boolean fields carry an is prefix, so their accessors are named, for example,
     * isApplyJoin() and setApplyJoin(), with the prefix dropped from the setter. JavaBeans
     * introspection therefore sees the property as applyJoin.
     */
    public boolean isApplyJoin;
    public boolean isAttention;
    public boolean isAuth;
    public boolean isChieff;
    public boolean isJoin;
    /**
     * Null until set; the getter returns the same list, so edits made through it change this bean.
     */
    public List<ImageBean> orgImage;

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

    public boolean isApplyJoin() {
        return isApplyJoin;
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

    public List<ImageBean> getOrgImage() {
        return orgImage;
    }

    /**
     * Writes the field without a this. prefix, because the parameter name differs from the field
     * name.
     */
    public void setApplyJoin(boolean applyJoin) {
        isApplyJoin = applyJoin;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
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

    public void setOrgImage(List<ImageBean> orgImage) {
        this.orgImage = orgImage;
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

    /**
     * A static nested class, so images exist without an outer instance. It implements Serializable
     * so the orgImage list can be serialized along with the outer object.
     */
    public static class ImageBean implements Serializable{

        public String image;
        public String imageId;
        /**
         * A String, not a boolean, so a cover check must compare its text.
         */
        public String isCover;
        /**
         * Defaults to false; its accessors are isShowDel() and setShowDel().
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
            this.isShowDel = showDel;
        }
    }
}

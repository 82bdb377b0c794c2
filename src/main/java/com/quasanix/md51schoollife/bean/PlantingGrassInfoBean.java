/*
 * Holds flat data for one article entry: ids, title, image and subject strings, counts kept as
 * text, and a favour flag. It has public fields with getters and setters and no other logic.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape,
 * and adding or renaming fields can stop earlier serialized copies from reading back.
 */
public class PlantingGrassInfoBean implements Serializable {

    public String articleId;

    public String articleTitle;

    /**
     * commentCount, favourCount and readCount are Strings, so arithmetic needs parsing, and
     * nothing keeps favourCount in step with isFavour.
     */
    public String commentCount;
    /**
     * The field keeps the is prefix, while isFavour and setFavour expose a property named favour,
     * so field-based and accessor-based mappings use different names.
     */
    public boolean isFavour;
    public String favourCount;
    public String imageUrl;
    public String nickName;
    public String readCount;
    public String subjectId;
    public String subjectLogo;
    public String subjectType;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getFavourCount() {
        return favourCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public boolean isFavour() {
        return isFavour;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setFavour(boolean favour) {
        isFavour = favour;
    }

    public void setFavourCount(String favourCount) {
        this.favourCount = favourCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectLogo(String subjectLogo) {
        this.subjectLogo = subjectLogo;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }
}

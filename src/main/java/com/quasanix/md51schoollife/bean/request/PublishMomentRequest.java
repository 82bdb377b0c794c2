/*
 * Mutable holder for the parts of a moment to publish: text content, title, display and
 * publish-type strings, user, organization and topic ids, cover and video references, and lists of
 * image paths, picked images, chosen topics, goods ids and goods beans. Every field starts as an
 * empty string or an empty list, so a new instance has no null fields. Each field is public and
 * also has a plain getter and setter, and neither path does any checking or copying.
 */
package com.quasanix.md51schoollife.bean.request;

import com.lzy.imagepicker.bean.ImageItem;
import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PublishMomentRequest {
    @NotNull
    public List<String> imageList = new ArrayList();
    @NotNull
    public List<? extends ImageItem> selectImageList = new ArrayList();
    @NotNull
    public ArrayList<TopicBean> selectTopicList = new ArrayList();
    @NotNull
    public String topicId= "";
    @NotNull
    public String display= "";
    @NotNull
    public String contentVal= "";
    @NotNull
    public String userId= "";
    @NotNull
    public String organizationId= "";
    @NotNull
    public String title= "";
    @NotNull
    public String cover = "";
    @NotNull
    public String entireVideo = "";
    @NotNull
    public String coverVideo = "";
    @NotNull
    public ArrayList<String> goodIds = new ArrayList();

    @NotNull
    public String publishType = "";
    @NotNull
    public ArrayList<ArticleGoodBean> goodsList = new ArrayList();


    @NotNull
    public final String getContentVal() {
        return contentVal;
    }

    public final void setContentVal(@NotNull String contentVal) {
        this.contentVal = contentVal;
    }

    @NotNull
    public final String getCover() {
        return cover;
    }

    public final void setCover(@NotNull String cover) {
        this.cover = cover;
    }

    @NotNull
    public final String getCoverVideo() {
        return coverVideo;
    }

    public final void setCoverVideo(@NotNull String coverVideo) {
        this.coverVideo = coverVideo;
    }

    @NotNull
    public final String getDisplay() {
        return display;
    }

    public final void setDisplay(@NotNull String display) {
        this.display = display;
    }

    @NotNull
    public final String getEntireVideo() {
        return entireVideo;
    }

    public final void setEntireVideo(@NotNull String entireVideo) {
        this.entireVideo = entireVideo;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * request; the other list getters behave the same way.
     */
    @NotNull
    public final ArrayList<String> getGoodIds() {
        return goodIds;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show through
     * here.
     */
    public final void setGoodIds(@NotNull ArrayList<String> goodIds) {
        this.goodIds = goodIds;
    }

    @NotNull
    public final ArrayList<ArticleGoodBean> getGoodsList() {
        return goodsList;
    }

    public final void setGoodsList(@NotNull ArrayList<ArticleGoodBean> goodsList) {
        this.goodsList = goodsList;
    }

    @NotNull
    public final List<String> getImageList() {
        return imageList;
    }

    public final void setImageList(@NotNull List<String> imageList) {
        this.imageList = imageList;
    }

    @NotNull
    public final String getOrganizationId() {
        return organizationId;
    }

    public final void setOrganizationId(@NotNull String organizationId) {
        this.organizationId = organizationId;
    }

    @NotNull
    public final String getPublishType() {
        return publishType;
    }

    public final void setPublishType(@NotNull String publishType) {
        this.publishType = publishType;
    }

    @NotNull
    public final List<ImageItem> getSelectImageList() {
        // The unchecked cast only changes the static type from the wildcard to List<ImageItem>;
        // the same list object that was stored is returned.
        return (List<ImageItem>) selectImageList;
    }

    /**
     * Takes a list of any ImageItem subtype, which is why the field is declared with a wildcard.
     */
    public final void setSelectImageList(@NotNull List<? extends ImageItem> selectImageList) {
        this.selectImageList = selectImageList;
    }

    @NotNull
    public final ArrayList<TopicBean> getSelectTopicList() {
        return selectTopicList;
    }

    public final void setSelectTopicList(@NotNull ArrayList<TopicBean> selectTopicList) {
        this.selectTopicList = selectTopicList;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    @NotNull
    public final String getTopicId() {
        return topicId;
    }

    public final void setTopicId(@NotNull String topicId) {
        this.topicId = topicId;
    }

    @NotNull
    public final String getUserId() {
        return userId;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }
}

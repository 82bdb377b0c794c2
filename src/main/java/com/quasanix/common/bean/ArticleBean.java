/*
 * Holds one list article as plain public fields with getters, and getItemType picks its row layout
 * for a multi-type adapter. hasTag reports whether a rail name is present. The approve fields and
 * orgId carry the ids of an approval linked to the article.
 */
package com.quasanix.common.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * An article of a list. Its row type follows the number of images: 1 none, 2 one or two,
 * 3 three or more.
 */
public class ArticleBean implements MultiItemEntity {
    public String id;
    public String title;
    public String subjectTime;
    public String commentText;
    public String articleRailName;
    public boolean top;
    public boolean allowDelete;
    public List<String> images;
    public String approveNo;
    public String approveObjId;
    public String approveTypeCode;
    public String orgId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubjectTime() {
        return subjectTime;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getArticleRailName() {
        return articleRailName;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isAllowDelete() {
        return allowDelete;
    }

    public List<String> getImages() {
        return images;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public String getApproveObjId() {
        return approveObjId;
    }

    public String getApproveTypeCode() {
        return approveTypeCode;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * True only for a non-empty name, because TextUtils.isEmpty treats null and "" alike.
     */
    public boolean hasTag() {
        return !TextUtils.isEmpty(articleRailName);
    }

    @Override
    public int getItemType() {
        // A null image list counts as zero images, so rows without images still get type 1. For
        // example, 0 images give type 1, 2 give type 2 and 5 give type 3.
        int size = images == null ? 0 : images.size();
        return size == 0 ? 1 : size < 3 ? 2 : 3;
    }
}

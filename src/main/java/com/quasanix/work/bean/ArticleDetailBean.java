/*
 * A Serializable holder for the object under approval, exposed through plain getters.
 * ReimbursementDetailActivity reads total, images and reimbursementDetailVOList from it and passes
 * the whole bean to the resubmit listener.
 */
package com.quasanix.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The object under approval (approve/detailApproveSubject): an article, a moment, a topic or a
 * reimbursement; each kind fills its own fields.
 */
public class ArticleDetailBean implements Serializable {
    public String id;
    public String title;
    public String content;
    public String subjectId;
    public String contextOssUrl;
    public String topicName;
    public String topicIcon;
    public String topicQuotation;
    /**
     * Kept as a String; the detail screen shows it after subZeroAndDot.
     */
    public String total;
    /**
     * Passed straight to ReimbursementImageAdapter for the attachment grid.
     */
    public List<String> images;
    /**
     * Passed to ReimbursementDetailAdapter, one entry per reimbursed item.
     */
    public List<ReimbursementOptionBean> reimbursementDetailVOList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getContextOssUrl() {
        return contextOssUrl;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    public String getTopicQuotation() {
        return topicQuotation;
    }

    public String getTotal() {
        return total;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ReimbursementOptionBean> getReimbursementDetailVOList() {
        return reimbursementDetailVOList;
    }
}

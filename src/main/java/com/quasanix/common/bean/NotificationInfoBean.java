/*
 * Holds one notice as public fields with getters. Only isRead has a setter, so a reader can mark
 * the notice read in place. The nested ContentExtra carries the applicant's details and approve
 * holds a SocApproveInfoBean. Nothing here checks either of them for null.
 */
package com.quasanix.common.bean;

/**
 * A notice; approval notices carry the approval's ids, exam notices their applicant in contentExtra.
 */
public class NotificationInfoBean {
    public String id;
    public String title;
    public String content;
    public String logo;
    public String publishDate;
    public String publishUser;
    public String noticeType;
    /**
     * isRead is a String, not a boolean, so any comparison must use the string values the reply
     * sends.
     */
    public String isRead;
    public String approveNo;
    public String approveObjId;
    public String approveTypeCode;
    public String orgId;
    public String applyId;
    public SocApproveInfoBean approve;
    public ContentExtra contentExtra;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getPublishUser() {
        return publishUser;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getIsRead() {
        return isRead;
    }

    /**
     * The only setter in the class; every other field can be changed only by assigning the public
     * field directly.
     */
    public void setIsRead(String isRead) {
        this.isRead = isRead;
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

    public String getApplyId() {
        return applyId;
    }

    public SocApproveInfoBean getApprove() {
        return approve;
    }

    /**
     * Returns the nested object as it is, so callers must handle null when the reply omits it.
     */
    public ContentExtra getContentExtra() {
        return contentExtra;
    }

    /**
     * The applicant of a school or campus leader exam.
     */
    public static class ContentExtra {
        public String userName;
        public String userPhone;
        public String schoolName;
        public String campusName;
        /**
         * The certificate is kept as a plain string, and this class does not interpret it.
         */
        public String certificate;

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getCampusName() {
            return campusName;
        }

        public String getCertificate() {
            return certificate;
        }
    }
}

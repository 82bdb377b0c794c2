/*
 * Describes one organization entry tied to a school: ids, names and logos for both the
 * organization and its school, two counts, the user's type, and four flags about the user's role
 * and about what has been filled in. The fields are public and each accessor reads or writes one
 * of them, so there is no validation and no derived state.
 */
package com.quasanix.work.bean;

public class SchoolBattalionBean {

    /**
     * approveCount and noticeCount are held as strings. Showing them needs no conversion, but any
     * comparison or sum must parse them and handle null.
     */
    public String approveCount;
    public String chatId;
    /**
     * Identifier of this entry, distinct from schoolId; the class never relates the two.
     */
    public String id;
    public String logo;
    public String noticeCount;
    /**
     * orgName and organizationName are separate fields with their own accessors, so setting one
     * leaves the other unchanged.
     */
    public String orgName;
    public String orgType;
    public String orgTypeText;
    public String schoolId;
    public String schoolName;
    /**
     * Separate from logo, so code choosing an image must pick the one it means.
     */
    public String schoolLogo;
    /**
     * A primitive int, so it reads 0 when never set rather than null, unlike the String fields.
     */
    public int userType;
    public String organizationName;
    public String provinceId;
    public String provinceName;
    /**
     * All four flags default to false when not set.
     */
    public boolean asCharger;
    public boolean asTeamCharger;//是否是合作带班人
    public boolean schoolFilled;//学校学情是否完善
    public boolean teachFilled;//教学安排是否完善

    public String getApproveCount() {
        return approveCount;
    }

    public String getChatId() {
        return chatId;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getNoticeCount() {
        return noticeCount;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getOrgTypeText() {
        return orgTypeText;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getUserType() {
        return userType;
    }

    public void setApproveCount(String approveCount) {
        this.approveCount = approveCount;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNoticeCount(String noticeCount) {
        this.noticeCount = noticeCount;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setOrgTypeText(String orgTypeText) {
        this.orgTypeText = orgTypeText;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public boolean isAsCharger() {
        return asCharger;
    }

    public void setAsCharger(boolean asCharger) {
        this.asCharger = asCharger;
    }

    public boolean isAsTeamCharger() {
        return asTeamCharger;
    }

    public void setAsTeamCharger(boolean asTeamCharger) {
        this.asTeamCharger = asTeamCharger;
    }

    public boolean isSchoolFilled() {
        return schoolFilled;
    }

    public void setSchoolFilled(boolean schoolFilled) {
        this.schoolFilled = schoolFilled;
    }

    public boolean isTeachFilled() {
        return teachFilled;
    }

    public void setTeachFilled(boolean teachFilled) {
        this.teachFilled = teachFilled;
    }
}

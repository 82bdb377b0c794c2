/*
 * Collects a new society application: an image, the organization name, an opening time, and the
 * applicant's name, phone, user and school. Every value is a String taken as given, with no checks
 * or conversion. The constructor sets all seven fields, and the setters can overwrite any of them
 * later.
 */
package com.quasanix.md51schoollife.bean.request;

public class CreateSocietyRequest {
    public String image;
    public String organizationName;
    public String openTime;
    public String applyUserName;
    public String applyPhone;
    public String applyUser;
    public String applySchool;

    /**
     * All seven parameters are Strings, so passing two of them in swapped order still compiles but
     * stores each value in the wrong field. The order is image, organizationName, openTime,
     * applyUserName, applyPhone, applyUser, applySchool.
     */
    public CreateSocietyRequest(String image, String organizationName, String openTime, String applyUserName, String applyPhone, String applyUser, String applySchool) {
        this.image = image;
        this.organizationName = organizationName;
        this.openTime = openTime;
        this.applyUserName = applyUserName;
        this.applyPhone = applyPhone;
        this.applyUser = applyUser;
        this.applySchool = applySchool;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplySchool() {
        return applySchool;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getImage() {
        return image;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplySchool(String applySchool) {
        this.applySchool = applySchool;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}

/*
 * Holds the profile of a user applying to join an organization as plain public fields with
 * matching accessors. It covers identity, contact, department, major, campus and year identifiers,
 * free-text answers, and three lists of education and introduction entries. Most getters return
 * their field unchanged, but getUserSex and getUserType turn the stored text into fixed codes, so
 * anything that reads the public fields directly sees the raw value instead of the code.
 * Implementing Serializable lets the whole object, lists included, go through Java serialization,
 * which succeeds only if the list implementations and their elements are serializable too.
 */
package com.quasanix.work.bean;

import java.io.Serializable;
import java.util.List;

public class ApprovedApplySocietyDetailBean implements Serializable {
    public String birthday;
    public String campusName;
    public String certificate;
    public String departmentId;
    public String departmentName;
    /**
     * Two education lists with different element types are kept side by side. Each setter stores
     * the list reference it is given, so later changes to the caller's list show through the
     * getter.
     */
    public List<UserEducationBean> educationExperienceList;
    public List<EducationBean> educationList;
    public String goal;
    public String interest;
    public String joinReason;
    /**
     * joinReasonList sits beside the single joinReason string. Nothing here keeps the two in step,
     * so each must be set on its own.
     */
    public List<String> joinReasonList;
    public String majorId;
    public String majorName;
    public String motto;
    public String orgId; //协会组织ID
    public List<UserIntroduceBean> simpleIntroduceList;
    public String speciality;
    public String userId;
    public String userName;
    public String userPhone;
    public String userSex;
    /**
     * userSexStr and userTypeStr are independent of userSex and userType, so setting userSex does
     * not change what getUserSexStr returns.
     */
    public String userSexStr;
    public String userType;
    public String userTypeStr;
    public String worship;
    public String yearId;

    public String getBirthday() {
        return birthday;
    }

    public String getCampusName() {
        return campusName;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public List<UserEducationBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public List<EducationBean> getEducationList() {
        return educationList;
    }

    public String getGoal() {
        return goal;
    }

    public String getInterest() {
        return interest;
    }

    public String getJoinReason() {
        return joinReason;
    }

    public List<String> getJoinReasonList() {
        return joinReasonList;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMotto() {
        return motto;
    }

    public String getOrgId() {
        return orgId;
    }

    public List<UserIntroduceBean> getSimpleIntroduceList() {
        return simpleIntroduceList;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * Returns "M" only when userSex is exactly the string 男. Null, empty text or any other value,
     * including one with surrounding spaces, falls through to "F". Putting the literal first in
     * equals keeps a null field from throwing.
     */
    public String getUserSex() {
        if ("男".equals(userSex)) {
            return "M";
        }
        return "F";
    }

    public String getUserSexStr() {
        return userSexStr;
    }

    /**
     * Works like getUserSex: exactly 教师 maps to "TEACHER", and every other value, null included,
     * becomes "STUDENT". Any unrecognised type is therefore reported as STUDENT.
     */
    public String getUserType() {
        if ("教师".equals(userType)) {
            return "TEACHER";
        }
        return "STUDENT";
    }

    public String getUserTypeStr() {
        return userTypeStr;
    }

    public String getWorship() {
        return worship;
    }

    public String getYearId() {
        return yearId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setEducationExperienceList(List<UserEducationBean> educationExperienceList) {
        this.educationExperienceList = educationExperienceList;
    }

    public void setEducationList(List<EducationBean> educationList) {
        this.educationList = educationList;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setJoinReason(String joinReason) {
        this.joinReason = joinReason;
    }

    public void setJoinReasonList(List<String> joinReasonList) {
        this.joinReasonList = joinReasonList;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setSimpleIntroduceList(List<UserIntroduceBean> simpleIntroduceList) {
        this.simpleIntroduceList = simpleIntroduceList;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Stores the raw text; the mapping to M or F happens only when getUserSex reads it.
     */
    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserSexStr(String userSexStr) {
        this.userSexStr = userSexStr;
    }

    /**
     * Stores the raw text; the mapping to TEACHER or STUDENT happens only when getUserType reads
     * it.
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserTypeStr(String userTypeStr) {
        this.userTypeStr = userTypeStr;
    }

    public void setWorship(String worship) {
        this.worship = worship;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }
}

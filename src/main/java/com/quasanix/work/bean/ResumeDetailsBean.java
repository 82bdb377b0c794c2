/*
 * Holds a member's full profile as public fields, each with its own getter and setter. The fields
 * cover personal text, place names paired with their ids at province, city and county level,
 * speciality and major as id and name pairs, the organization and its year record, and three
 * lists. Nothing is computed or checked: every accessor reads or writes one field as is, so any
 * field never set stays null. Unlike ResumeBean, it does not implement Serializable, so Java
 * serialization of it fails.
 */
package com.quasanix.work.bean;

import java.util.List;

public class ResumeDetailsBean {

    /**
     * User identifier kept apart from orgUserId below; no code here relates the two.
     */
    public String userId;
    public String nickName;
    public String userName;
    /**
     * Kept as text, so leading zeros and a plus sign survive unchanged.
     */
    public String mobile;
    public String sex;
    public String nation;
    public String shortcut;
    /**
     * A String here but an int in SchoolBattalionBean, so comparing values across the two needs a
     * conversion.
     */
    public String userType;
    public String worship;
    public String speciality;
    public String interest;
    public String goal;
    public String certificate;
    public String constellation;
    /**
     * height and weight are strings, so numeric use needs parsing and a plan for null or
     * non-numeric text.
     */
    public String height;
    public String weight;
    public String motto;
    /**
     * specialityId and specialityName form a pair next to the free-text speciality field, and
     * setting one does not update the others.
     */
    public String specialityId;
    public String specialityName;
    public String joinReason;
    /**
     * Stored as given; no date format is checked or enforced here.
     */
    public String birthday;
    /**
     * Each place level has a name field and an id field (cityName and cityId, countyName and
     * countyId, provinceName and provinceId). These are set independently, so a name and its id
     * can disagree.
     */
    public String cityName;
    public String countyName;
    public String provinceName;
    public String cityId;
    public String countyId;
    public String provinceId;
    public String orgUserId;
    /**
     * Nested record of beginTime, endTime, id and yearName, which stays null until set.
     */
    public OrgYearBean orgYear;
    public String majorId;
    public String majorName;
    public String orgName;
    /**
     * The lists are held by reference and stay null until assigned, so callers that iterate them
     * must check for null.
     */
    public List<UserEducationBean> educationExperienceList;
    public List<UserIntroduceBean> userIntroduceList;
    /**
     * Image entries kept as plain strings beside the joinReason text; the two are set separately.
     */
    public List<String> joinReasonImg;

    public String getBirthday() {
        return birthday;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<UserEducationBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public String getGoal() {
        return goal;
    }

    public String getHeight() {
        return height;
    }

    public String getInterest() {
        return interest;
    }

    public String getJoinReason() {
        return joinReason;
    }

    public List<String> getJoinReasonImg() {
        return joinReasonImg;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMotto() {
        return motto;
    }

    public String getNation() {
        return nation;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgUserId() {
        return orgUserId;
    }

    /**
     * Returns null when no orgYear was set, so callers must check before reading its fields.
     */
    public OrgYearBean getOrgYear() {
        return orgYear;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSex() {
        return sex;
    }

    public String getShortcut() {
        return shortcut;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getSpecialityId() {
        return specialityId;
    }

    public String getSpecialityName() {
        return specialityName;
    }

    public String getUserId() {
        return userId;
    }

    public List<UserIntroduceBean> getUserIntroduceList() {
        return userIntroduceList;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getWeight() {
        return weight;
    }

    public String getWorship() {
        return worship;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setEducationExperienceList(List<UserEducationBean> educationExperienceList) {
        this.educationExperienceList = educationExperienceList;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setJoinReason(String joinReason) {
        this.joinReason = joinReason;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setJoinReasonImg(List<String> joinReasonImg) {
        this.joinReasonImg = joinReasonImg;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgUserId(String orgUserId) {
        this.orgUserId = orgUserId;
    }

    public void setOrgYear(OrgYearBean orgYear) {
        this.orgYear = orgYear;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setSpecialityId(String specialityId) {
        this.specialityId = specialityId;
    }

    public void setSpecialityName(String specialityName) {
        this.specialityName = specialityName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIntroduceList(List<UserIntroduceBean> userIntroduceList) {
        this.userIntroduceList = userIntroduceList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWorship(String worship) {
        this.worship = worship;
    }

    /**
     * Static nested type, so instances need no enclosing ResumeDetailsBean and can be built on
     * their own.
     */
    public static class OrgYearBean {

        /**
         * Both times are kept as text, and nothing checks that beginTime comes before endTime.
         */
        public String beginTime;
        public String endTime;
        public String id;
        public String yearName;

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getYearName() {
            return yearName;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setYearName(String yearName) {
            this.yearName = yearName;
        }
    }

}

/*
 * Holds one achievement record for an organisation: a set of totals kept as strings and a list of
 * per-campus rows of type AchievementDetailCampusBean. Every field is public and also has a plain
 * getter and setter with no checks or conversion, so a value is returned exactly as it was set.
 */
package com.quasanix.work.bean;

import java.util.List;

public class AchievementDetailBean {
    public String award;

    /**
     * Per-campus breakdown. It stays null until set, so callers must handle a missing list as well
     * as an empty one.
     */
    public List<AchievementDetailCampusBean> campusMeritsVOList;

    public String commission;

    /**
     * The count fields are strings rather than numbers, so code doing arithmetic must parse them
     * and handle text that is not a number.
     */
    public String goodArticleCount;

    public String goodCount;

    public String inviteOrgCount;

    public String invitePeopleCount;

    public String orgId;

    public String profit;

    public String schoolName;

    public String servicePopulation;

    public String storeCount;

    public String uniform;

    public String getAward() {
        return award;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean.
     */
    public List<AchievementDetailCampusBean> getCampusMeritsVOList() {
        return campusMeritsVOList;
    }

    public String getCommission() {
        return commission;
    }

    public String getGoodArticleCount() {
        return goodArticleCount;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public String getInviteOrgCount() {
        return inviteOrgCount;
    }

    public String getInvitePeopleCount() {
        return invitePeopleCount;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getProfit() {
        return profit;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getServicePopulation() {
        return servicePopulation;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public String getUniform() {
        return uniform;
    }

    public void setAward(String award) {
        this.award = award;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setCampusMeritsVOList(List<AchievementDetailCampusBean> campusMeritsVOList) {
        this.campusMeritsVOList = campusMeritsVOList;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setGoodArticleCount(String goodArticleCount) {
        this.goodArticleCount = goodArticleCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public void setInviteOrgCount(String inviteOrgCount) {
        this.inviteOrgCount = inviteOrgCount;
    }

    public void setInvitePeopleCount(String invitePeopleCount) {
        this.invitePeopleCount = invitePeopleCount;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setServicePopulation(String servicePopulation) {
        this.servicePopulation = servicePopulation;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = storeCount;
    }

    public void setUniform(String uniform) {
        this.uniform = uniform;
    }
}

/*
 * Holds an organization's list of positions together with two flags about the current user's
 * standing, each read and written through plain accessors.
 */
package com.quasanix.work.bean;

import java.util.List;

public class SocietyDutyListBean {

    public String orgId;
    /**
     * Both flags default to false if never set, and they are independent: either, both or neither
     * may be true.
     */
    public boolean currentUserPresident;
    public boolean currentUserPresidentDepart;
    /**
     * Stays null until assigned, so callers must check before iterating.
     */
    public List<SocietyDutyBean> positions;

    public String getOrgId() {
        return orgId;
    }

    public List<SocietyDutyBean> getPositions() {
        return positions;
    }

    public boolean isCurrentUserPresident() {
        return currentUserPresident;
    }

    public boolean isCurrentUserPresidentDepart() {
        return currentUserPresidentDepart;
    }

    public void setCurrentUserPresident(boolean currentUserPresident) {
        this.currentUserPresident = currentUserPresident;
    }

    public void setCurrentUserPresidentDepart(boolean currentUserPresidentDepart) {
        this.currentUserPresidentDepart = currentUserPresidentDepart;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPositions(List<SocietyDutyBean> positions) {
        this.positions = positions;
    }

}

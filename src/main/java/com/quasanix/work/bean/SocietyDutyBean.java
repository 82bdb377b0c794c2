package com.quasanix.work.bean;

/**
 * One position (duty) of an organization.
 */
public class SocietyDutyBean {
    public String id;
    public String positionName;
    // Selection state in the delete list, not sent by the server.
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getPositionName() {
        return positionName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

/*
 * Describes one school team record: its id and name, the person in charge (id, name and phone),
 * who created it, and when it was created and last modified. Every field is a plain string with a
 * public field plus getter and setter, and nothing here validates or links them.
 */
package com.quasanix.md51schoollife.bean;

public class SchoolTeamBean {

    /**
     * charger, chargerName and chargerPhone are stored separately; nothing here keeps them
     * consistent, so updating the person in charge means setting all three.
     */
    public String charger;
    public String chargerName;
    public String chargerPhone;
    public String createTime;
    public String createUser;
    public String id;
    public String modifyTime;
    public String name;

    public String getCharger() {
        return charger;
    }

    public String getChargerName() {
        return chargerName;
    }

    public String getChargerPhone() {
        return chargerPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public void setCharger(String charger) {
        this.charger = charger;
    }

    public void setChargerName(String chargerName) {
        this.chargerName = chargerName;
    }

    public void setChargerPhone(String chargerPhone) {
        this.chargerPhone = chargerPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }
}

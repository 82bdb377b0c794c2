/*
 * Describes one attention entry: its id, name, status and type, a display flag, and profile text
 * such as sex, short-cut, type name and university, all pass-through fields in a Serializable
 * class.
 */
package com.quasanix.md51schoollife.bean;

import java.io.Serializable;

public class AttentionBean implements Serializable {

    /**
     * Ids, status and type are strings, so comparing them needs equals rather than ==, and an
     * unset field is null.
     */
    public String attentionId;
    public String attentionName;
    public String attentionStatus;
    public String attentionType;
    public boolean display;
    public String sex;
    public String shortCut;
    public String typeName;
    public String universityName;

    public String getAttentionId() {
        return attentionId;
    }

    public String getAttentionName() {
        return attentionName;
    }

    public String getAttentionStatus() {
        return attentionStatus;
    }

    public String getAttentionType() {
        return attentionType;
    }

    /**
     * Both getDisplay and isDisplay return display, so callers and tools using either getter style
     * read the same value; an unset bean reads false.
     */
    public boolean getDisplay() {
        return display;
    }

    public boolean isDisplay() {
        return display;
    }

    public String getSex() {
        return sex;
    }

    public String getShortCut() {
        return shortCut;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public void setAttentionName(String attentionName) {
        this.attentionName = attentionName;
    }

    public void setAttentionStatus(String attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setAttentionType(String attentionType) {
        this.attentionType = attentionType;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShortCut(String shortCut) {
        this.shortCut = shortCut;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }
}

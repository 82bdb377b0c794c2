/*
 * Mutable holder for one address-book entry: a business type, target id, target name and shortcut,
 * plus an isSelect flag. The fields are public, so writing a field directly and calling its setter
 * have the same effect.
 */
package com.quasanix.chat.bean;

public class AddressBookInfoBean  {

    /**
     * Starts false and is changed only through setSelect or a direct field write. Its getter is
     * isSelect() and its setter is setSelect, which differs from the field name.
     */
    public boolean isSelect;

    public String businessType;
    public String targetId;
    public String targetName;
    public String targetShortCut;

    public String getBusinessType() {
        return businessType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetShortCut() {
        return targetShortCut;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetShortCut(String targetShortCut) {
        this.targetShortCut = targetShortCut;
    }
}

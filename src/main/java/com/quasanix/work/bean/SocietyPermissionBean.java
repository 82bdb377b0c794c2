/*
 * Mutable holder for one position, priority and resource combination, each described by string
 * fields, plus three boolean flags for list state. checked and haveResource start false while
 * performCheckChange starts true. Every accessor only reads or assigns its own field, with no
 * validation and no link between fields.
 */
package com.quasanix.work.bean;

public class SocietyPermissionBean {
    public String positionId;
    public String positionName;
    public String priorityCode;
    public String priorityId;
    public String priorityName;
    public String resourceCode;
    public String resourceName;
    /**
     * resourceOpen and resourceOpenCode are independent strings; nothing here derives one from the
     * other.
     */
    public String resourceOpen;
    public String resourceOpenCode;
    public String resourceType;
    public String resourceTypeCode;
    /**
     * selectedFlag is a plain string kept apart from the boolean checked; setting one never
     * updates the other inside this class.
     */
    public String selectedFlag;
    public boolean checked;
    /**
     * Set on its own, not computed from resourceCode or resourceName.
     */
    public boolean haveResource;
    /**
     * Defaults to true, so a new bean reports isPerformCheckChange() as true until
     * setPerformCheckChange(false) is called; nothing in this class reads it.
     */
    public boolean performCheckChange = true;

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public String getPriorityId() {
        return priorityId;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceOpen() {
        return resourceOpen;
    }

    public String getResourceOpenCode() {
        return resourceOpenCode;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceTypeCode() {
        return resourceTypeCode;
    }

    public String getSelectedFlag() {
        return selectedFlag;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isHaveResource() {
        return haveResource;
    }

    public boolean isPerformCheckChange() {
        return performCheckChange;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setHaveResource(boolean haveResource) {
        this.haveResource = haveResource;
    }

    public void setPerformCheckChange(boolean performCheckChange) {
        this.performCheckChange = performCheckChange;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    public void setPriorityId(String priorityId) {
        this.priorityId = priorityId;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setResourceOpen(String resourceOpen) {
        this.resourceOpen = resourceOpen;
    }

    public void setResourceOpenCode(String resourceOpenCode) {
        this.resourceOpenCode = resourceOpenCode;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setResourceTypeCode(String resourceTypeCode) {
        this.resourceTypeCode = resourceTypeCode;
    }

    public void setSelectedFlag(String selectedFlag) {
        this.selectedFlag = selectedFlag;
    }
}

/*
 * Describes one department entry in an organization, pairing the department's identifiers, name,
 * range text and range code with the owning organization's id and name. It also carries a mutable
 * checked flag that starts false and changes only through setChecked or direct field access.
 */
package com.quasanix.work.bean;

public class ArchitectureBean {

    public String departmentDefault;
    public String departmentId;
    public String departmentName;
    public String departmentRange;
    public String departmentRangeCode;
    /**
     * Kept separately from departmentId; nothing here ties the two together, so each is set on its
     * own.
     */
    public String id;
    /**
     * A plain boolean, so new instances read false until set. Its getter is named isChecked,
     * following the JavaBean convention for booleans.
     */
    public boolean checked;

    public String orgId;
    public String organizationName;

    public String getDepartmentDefault() {
        return departmentDefault;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentRange() {
        return departmentRange;
    }

    public String getDepartmentRangeCode() {
        return departmentRangeCode;
    }

    public String getId() {
        return id;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDepartmentDefault(String departmentDefault) {
        this.departmentDefault = departmentDefault;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentRange(String departmentRange) {
        this.departmentRange = departmentRange;
    }

    public void setDepartmentRangeCode(String departmentRangeCode) {
        this.departmentRangeCode = departmentRangeCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

}

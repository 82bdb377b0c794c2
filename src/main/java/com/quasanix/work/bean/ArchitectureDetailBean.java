/*
 * Describes one department in detail: its identifiers, name, range text and code, the owning
 * organization, the child departments under it, its members, and three flags about the current
 * user's standing. Every value is stored and returned as given; the class derives and checks
 * nothing.
 */
package com.quasanix.work.bean;

import java.util.List;

public class ArchitectureDetailBean {

    public String departmentId;
    public String departmentName;
    public String departmentRange;
    public String departmentRangeCode;
    public String orgId;
    public String orgName;
    /**
     * Primitive booleans default to false, so any of these three flags left unset reads as false,
     * not as unknown.
     */
    public boolean currentUserPresident;
    public boolean currentPresidentDepart; //是否是会长团的部门，
    public boolean currentUserPresidentDepart; //当前用户是否是会长团的部长

    /**
     * Child departments and members are separate lists stored by reference. Either stays null if
     * its setter is never called, so readers should check before iterating.
     */
    public List<SocietyChildDepartment> departments;

    public List<SocietyMember> members;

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

    public List<SocietyChildDepartment> getDepartments() {
        return departments;
    }

    public List<SocietyMember> getMembers() {
        return members;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public boolean isCurrentPresidentDepart() {
        return currentPresidentDepart;
    }

    public boolean isCurrentUserPresident() {
        return currentUserPresident;
    }

    public boolean isCurrentUserPresidentDepart() {
        return currentUserPresidentDepart;
    }

    /**
     * Each boolean setter overwrites only its own flag; nothing here keeps the three consistent
     * with each other.
     */
    public void setCurrentPresidentDepart(boolean currentPresidentDepart) {
        this.currentPresidentDepart = currentPresidentDepart;
    }

    public void setCurrentUserPresident(boolean currentUserPresident) {
        this.currentUserPresident = currentUserPresident;
    }

    public void setCurrentUserPresidentDepart(boolean currentUserPresidentDepart) {
        this.currentUserPresidentDepart = currentUserPresidentDepart;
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

    public void setDepartments(List<SocietyChildDepartment> departments) {
        this.departments = departments;
    }

    public void setMembers(List<SocietyMember> members) {
        this.members = members;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}

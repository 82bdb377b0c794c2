/*
 * Holds one sub-department's id and name plus a selection flag, each with a getter and setter.
 */
package com.quasanix.work.bean;

public class SocietyChildDepartment {

    public String sectionDepartmentId;
    public String sectionDepartmentName;

    /**
     * Defaults to false, so a new instance starts unselected until setChecked(true) is called.
     */
    public boolean checked;//是否选中，部门树选人时用到

    public String getSectionDepartmentId() {
        return sectionDepartmentId;
    }

    public String getSectionDepartmentName() {
        return sectionDepartmentName;
    }

    public void setSectionDepartmentId(String sectionDepartmentId) {
        this.sectionDepartmentId = sectionDepartmentId;
    }

    public void setSectionDepartmentName(String sectionDepartmentName) {
        this.sectionDepartmentName = sectionDepartmentName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}

/*
 * Groups a department's members by position, with one DepartmentDutyBean for each position.
 */
package com.quasanix.work.bean;

import java.util.List;

/**
 * A department with its members grouped by position.
 */
public class DepartmentDetailBean {
    public String departmentName;
    public List<DepartmentDutyBean> departs;

    public String getDepartmentName() {
        return departmentName;
    }

    public List<DepartmentDutyBean> getDeparts() {
        return departs;
    }

    /**
     * One position inside the department, with the members who hold it.
     */
    public static class DepartmentDutyBean {
        /**
         * A long here, while PositionBean holds positionId as a String.
         */
        public long positionId;
        public String positionName;
        public List<SocietyMember> members;

        public long getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public List<SocietyMember> getMembers() {
            return members;
        }
    }
}

/*
 * Models one department with its members, using Gson's SerializedName so that one class can read
 * several JSON shapes of the same data.
 */
package com.quasanix.work.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SocietyDepartment {

    /**
     * When reading JSON, Gson fills this field from the primary name or any listed alternate; when
     * writing, it uses the primary name.
     */
    @SerializedName(value = "id", alternate = {"departmentId", "mbDepartmentId", "dpDepartmentId"})
    public String id;
    @SerializedName(value = "departmentName", alternate = {"mbDepartmentName", "dpDepartmentName"})
    public String departmentName;
    /**
     * departmentRange, parentId and charger have no accessors and are reached only as public
     * fields.
     */
    public String departmentRange;//主要负责内容
    public String parentId;
    public String charger;//部门负责人

    /**
     * Held separately from members, and nothing here keeps it equal to members.size().
     */
    public int memberCount;
    @SerializedName(value = "members", alternate = {"mbMerbers", "dpDepartments"})
    public List<SocietyMember> members;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getId() {
        return id;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public List<SocietyMember> getMembers() {
        return members;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMembers(List<SocietyMember> members) {
        this.members = members;
    }
}

/*
 * Holds one int role code with a getter and setter; the field's comment lists codes 4 to 7.
 */
package com.quasanix.common.bean;

public class RoleTypeBean {
    public int roleType; //(int):(4,校友依然组织管理/5,组织管理者/6，社团管理员-广东/7，社团管理员-外来工)

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}

/*
 * Holds user, organization and position fields, all as strings, even positionId and
 * positionDefault, which SocietyMember stores as long and boolean.
 */
package com.quasanix.work.bean;

public class SocietyMemberOld {

    public String userId;
    public String userName;
    public String orgYearId;
    public String orgId;
    public String positionId;
    public String positionName;
    public String positionDefault;
    public String shortcut;
}

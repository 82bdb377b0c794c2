package com.quasanix.work.bean;

/**
 * Response of orgGroup/add read whole: code, info and the group that was created.
 */
public class ReqAddSchoolGroup {
    public String code;
    public String info;
    public SchoolGroupBean data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public SchoolGroupBean getData() {
        return data;
    }
}

package com.quasanix.work.bean;

/**
 * An institution (department) of a school, as listed by schoolInstitution/list.
 */
public class InstitutionBean {
    public String id;
    public String name;
}

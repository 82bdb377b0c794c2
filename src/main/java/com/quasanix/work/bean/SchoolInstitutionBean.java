package com.quasanix.work.bean;

/**
 * A teaching institution (department) of a school.
 */
public class SchoolInstitutionBean {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // The picker wheels show an item's text.
    @Override
    public String toString() {
        return name;
    }
}

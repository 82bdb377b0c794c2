/*
 * Holds the id, name and logo of one shared organization, each read through a plain getter.
 */
package com.quasanix.work.bean;

/**
 * An organization a user has shared (popularized).
 */
public class PopularizeItemInfoBean {
    public String id;
    public String organizationName;
    public String logo;

    public String getId() {
        return id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getLogo() {
        return logo;
    }
}

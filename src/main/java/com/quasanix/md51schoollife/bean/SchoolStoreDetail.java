package com.quasanix.md51schoollife.bean;

/**
 * Store details: id, name, its campus and the campus leader.
 */
public class SchoolStoreDetail {
    public String storeId;
    public String storeName;
    public String campusLeader;
    public String campusName;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCampusLeader() {
        return campusLeader;
    }

    public String getCampusName() {
        return campusName;
    }
}

/*
 * Holds two lists of organizations in the fields down and up, each entry carrying an id, logo and
 * organization name. The lists can be read and replaced either directly through the public fields
 * or through the getters and setters.
 */
package com.quasanix.md51schoollife.bean;

import java.util.ArrayList;

public class RelationListBean {


    public ArrayList<OrganizationBean> down;
    public ArrayList<OrganizationBean> up;


    public ArrayList<OrganizationBean> getDown() {
        return down;
    }

    public ArrayList<OrganizationBean> getUp() {
        return up;
    }

    public void setDown(ArrayList<OrganizationBean> down) {
        this.down = down;
    }

    public void setUp(ArrayList<OrganizationBean> up) {
        this.up = up;
    }

    /**
     * OrganizationBean is a non-static inner class, so each instance needs an enclosing
     * RelationListBean to be created.
     */
    public class OrganizationBean {
        public String id;
        public String logo;
        public String orgName;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}

package com.quasanix.work.bean;

import java.util.List;

/**
 * A position with the permissions (resources) it holds.
 */
public class DutyDetailBean {
    public String positionName;
    public List<SocietyPermissionBean> resources;

    public String getPositionName() {
        return positionName;
    }

    public List<SocietyPermissionBean> getResources() {
        return resources;
    }
}

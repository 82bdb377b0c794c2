package com.quasanix.work.bean;

import java.util.List;

/**
 * A school's institutions grouped by kind; TEACH holds the teaching ones.
 */
public class SchoolInstitutionWrapper {
    public List<SchoolInstitutionBean> TEACH;

    public List<SchoolInstitutionBean> getTEACH() {
        return TEACH;
    }
}

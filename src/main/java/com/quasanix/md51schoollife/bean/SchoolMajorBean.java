package com.quasanix.md51schoollife.bean;

import com.quasanix.common.bean.MajorBean;

import java.util.List;

/**
 * A major category of a school with its majors.
 */
public class SchoolMajorBean {
    public String name;
    public List<MajorBean> professionList;

    public String getName() {
        return name;
    }

    public List<MajorBean> getProfessionList() {
        return professionList;
    }
}

/*
 * Holds search results as one list per organization type, with each field named by its type key; a
 * list that is never set stays null rather than empty.
 */
package com.quasanix.work.bean;

import com.quasanix.common.bean.SocietyItemInfoBean;

import java.util.List;

/**
 * description: 按组织类型分组的上级组织搜索结果
 */
public class SearchSupOrgBean {

    public List<SocietyItemInfoBean> COLLEGE_STU_UNION;

    public List<SocietyItemInfoBean> COUNTY_UNION;

    public List<SocietyItemInfoBean> GAME_UNION;

    public List<SocietyItemInfoBean> READING_UNION;

    public List<SocietyItemInfoBean> STU_UNION;

}

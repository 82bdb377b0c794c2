package com.quasanix.md51schoollife.bean;

/**
 * 组织详情. Nothing reads its fields yet.
 */
public class OrgDetailBean {
}

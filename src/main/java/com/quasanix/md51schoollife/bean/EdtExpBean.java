package com.quasanix.md51schoollife.bean;

/**
 * 编辑经历数据
 */
public class EdtExpBean {
}

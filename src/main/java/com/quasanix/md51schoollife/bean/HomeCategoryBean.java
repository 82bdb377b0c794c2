package com.quasanix.md51schoollife.bean;

/**
 * 首页分类. Nothing reads its fields yet.
 */
public class HomeCategoryBean {
}

package com.quasanix.md51schoollife.bean;

/**
 * 订单资金去向. Nothing reads its fields yet.
 */
public class MoneyDirectoryBean {
}

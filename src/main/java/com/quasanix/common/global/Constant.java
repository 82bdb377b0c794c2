/*
 * Interface of implicitly static final values: app identifier and secret strings, default page
 * sizes of 10 and 20, and a blur radius of 155.
 */
package com.quasanix.common.global;

/**
 * @des 定义全局需要使用的常量
 */

public interface Constant {
  String ALIYUN_PHONE_SECRET = "YOUR_ALIYUN_PHONE_SECRET";

  String WX_APP_ID = "YOUR_WX_APP_ID";
  String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

  String QQ_APP_ID = "YOUR_QQ_APP_ID";
  String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";

  /*
   *分页
   */
  int DEFAULT_PAGE_SIZE = 10;
  int DEFAULT_PAGE_SIZE_20 = 20;

  //默认模糊效果
  int BLUR_RADIUS = 155;
}

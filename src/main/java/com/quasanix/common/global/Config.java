/*
 * Shared string constants, used as keys and token values; interface fields are implicitly public
 * static final, so each is a compile-time constant that can be read without an instance. Most
 * values spell their own constant name, but a few differ, so the value, not the name, is what any
 * matching code must compare against.
 */
package com.quasanix.common.global;

public interface Config {

  /**
   * Uppercase tokens from here on each have a value identical to the constant name, and
   * comparisons with them are case-sensitive.
   */
  String COMMENT = "COMMENT";
  String DISPATCH = "DISPATCH";
  String REUNDSUCCESS = "REUNDSUCCESS";
  String REUNDBACKSUCCESS = "REUNDBACKSUCCESS";
  String REFUNDVERIFYING = "REFUNDVERIFYING";
  String REFUNDHANDING = "REFUNDHANDING";
  String RECEIVE = "RECEIVE";
  String NOTEVALUATE = "NOTEVALUATE";
  String SUCCESSEVALUATED = "SUCCESSEVALUATED";
  String SUCCESSNOTEVALUATE = "SUCCESSNOTEVALUATE";
  String UNDELIVER = "UNDELIVER";
  String UNPAY = "UNPAY";//未支付
  String WAITRECEIVE = "WAITRECEIVE";

  String ALL = "ALL";
  String OBLIGATION = "OBLIGATION";
  String START = "START";

  String WECHAT = "WECHAT";
  String CANCLE = "CANCLE";
  String SHELLANDWECHAT = "SHELLANDWECHAT";
  String SHELL = "SHELL";
  String ALIPAY = "ALIPAY";
  /**
   * From here the values are camelCase and, for these, equal to the name.
   */
  String orderRequest = "orderRequest";
  String goodDetailBean = "goodDetailBean";
  String goodSpecBean = "goodSpecBean";
  String trade_no = "trade_no";
  String id = "id";
  String orgId = "orgId";
  String campusId = "campusId";

  String goodsId = "goodsId";
  String categoryId = "categoryId";
  String storeId = "storeId";
  String cityName = "cityName";//城市
  String schoolName = "schoolName";
  String status = "status";
  /*
   *收货信息
   */
  String streetName = "streetName";
  String receiveMobile = "receiveMobile";
  String receiveUserName = "receiveUserName";
  String provinceName = "provinceName";
  String countryName = "countryName";
  String addressLabel = "addressLabel";

  String schoolId = "schoolId";
  /**
   * The value is all lowercase, "addressbean", unlike the camelCase name, so it must be read
   * through this constant.
   */
  String addressBean = "addressbean";//地址
  String notifyBean = "notifyBean";

  /*
   *分页对象
   */
  String page = "page";
  String pageSize = "pageSize";
  /**
   * The value is lowercase "all", a different string from ALL above, which is "ALL"; the two never
   * match each other.
   */
  String isLoadAll = "all";
  String defaultSelect = "defaultSelect";

  String approveObjId = "approveObjId";
  String searchType = "searchType";

  /**
   * The value starts with a space, so a literal typed without it is a different string and will
   * not match.
   */
  String schoolBean = " schoolBean";

  String approveNo = "approveNo";

  String orderNo = "orderNo";

  /**
   * These six draft values are lowercase with underscores, unlike the uppercase names.
   */
  String PERSON_DRAFT_GRAPHIC = "person_draft_graphic"; //存放个人 图文 草稿箱数据
  String PERSON_DRAFT_TEXT = "person_draft_text"; //存放个人 文章 草稿箱数据
  String PERSON_DRAFT_VIDEO = "person_draft_video"; //存放个人 视频 草稿箱数据

  String ORGANIZATION_DRAFT_GRAPHIC = "organization_draft_graphic"; //存放官方 图文 草稿箱数据
  String ORGANIZATION_DRAFT_TEXT = "organization_draft_text"; //存放官方 文章 草稿箱数据
  String ORGANIZATION_DRAFT_VIDEO = "organization_draft_video"; //存放官方 视频 草稿箱数据

  String SELECTED_RESOURCES = "selected_resource"; //选择的图片、视频

  String PUBLISH_TYPE = "publishType";

  String FORM_PK = "formPk";
  String CAN_PK = "canPk";

  /**
   * These collection keys each use a value equal to the constant name.
   */
  String collectionCampusId = "collectionCampusId";
  String collectionCampusName = "collectionCampusName";
  String collectionSchoolId = "collectionSchoolId";
  String collectionSchoolName = "collectionSchoolName";
  String collectionFlag = "collectionFlag";
  String profitFlag = "profitFlag";


}

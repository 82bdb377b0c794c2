/*
 * Bundles two counts, a share URL and several nullable sections into one immutable value;
 * recommendSchool nests lists of schools inside an outer list.
 */
package com.quasanix.aspiration.bean

data class AspirationHomeBean(
  val totalRecommendSchool: Int,
  val unreadNotice: Int,
  val applyInfo: MainExaminationBean?,
  val articles: ArrayList<MainArticleBean>?,
  val recommendSchool: ArrayList<ArrayList<MainSchoolBean>>?,
  val policy: ArrayList<MainGrantPolicyBean>?,
  val applyGuide: ArrayList<MainExaminationGuideBean>?,
  val commemorateBook: MainCommemorateBookBean?,
  val hotRank: ArrayList<MainHotBean>?,
  val recommendGoods: ArrayList<MainGoodBean>?,
  val shareUrl: String
)

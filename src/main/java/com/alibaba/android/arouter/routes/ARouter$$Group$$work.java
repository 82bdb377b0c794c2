/*
 * Registers the navigation routes of the ARouter group "work". loadInto fills the caller's map
 * with one RouteMeta per path, and each entry binds that path to an Activity or Fragment class.
 * Each entry also carries a lowercase copy of the path, the group name "work", and either null or
 * a map from parameter names to integer type codes. The class keeps no state and only writes into
 * the map it is given, so calling loadInto again puts the same entries back.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quasanix.work.activity.AmountApplyDetailActivity;
import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.activity.EditArticleActivity;
import com.quasanix.work.activity.EditEducationActivity;
import com.quasanix.work.activity.EditResumeActivity;
import com.quasanix.work.activity.SocietyApplicationActivity;
import com.quasanix.work.activity.SocietyApplicationSubmitActivity;
import com.quasanix.work.approval.ActPreviewActivity;
import com.quasanix.work.approval.ApproveCopyToMeActivity;
import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.ApprovedSchoolLeaderActivity;
import com.quasanix.work.approval.ApprovedTopicActivity;
import com.quasanix.work.approval.EditReSubmitArticleActivity;
import com.quasanix.work.approval.IApprovedActActivity;
import com.quasanix.work.approval.IApprovedActivity;
import com.quasanix.work.approval.IApprovedArticleActivity;
import com.quasanix.work.approval.IApprovedMomentActivity;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity;
import com.quasanix.work.approval.IInitiatedActivity;
import com.quasanix.work.approval.PaymentActivity;
import com.quasanix.work.approval.PaymentResubmitActivity;
import com.quasanix.work.approval.ReimbursementActivity;
import com.quasanix.work.approval.ReimbursementDetailActivity;
import com.quasanix.work.approval.ReimbursementResubmitActivity;
import com.quasanix.work.approval.ResumePreviewActivity;
import com.quasanix.work.approval.TopicPrieveActivity;
import com.quasanix.work.management.command.CommandCenterActivity;
import com.quasanix.work.management.provincial.ProvincialTeamActivity;
import com.quasanix.work.manager.activity.ActivityManagementActivity;
import com.quasanix.work.manager.activity.ArticleManagementActivity;
import com.quasanix.work.manager.activity.PublishActActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishResubmitActActivity;
import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity;
import com.quasanix.work.manager.activity.architecture.ArchitectureAddActivity;
import com.quasanix.work.manager.activity.architecture.ArchitectureDeleteActivity;
import com.quasanix.work.manager.activity.architecture.ArchitectureDetailActivity;
import com.quasanix.work.manager.activity.architecture.DeleteChildDepartmentActivity;
import com.quasanix.work.manager.activity.architecture.DeleteMembersActivity;
import com.quasanix.work.manager.activity.architecture.DeleteVicePresidentActivity;
import com.quasanix.work.manager.activity.architecture.DepartmentDetailActivity;
import com.quasanix.work.manager.activity.architecture.SocietyArchitectureActivity;
import com.quasanix.work.manager.activity.duty.AddDutyActivity;
import com.quasanix.work.manager.activity.duty.DeleteDutyActivity;
import com.quasanix.work.manager.activity.duty.DutyDetailActivity;
import com.quasanix.work.manager.activity.duty.DutyListActivity;
import com.quasanix.work.manager.activity.member.ChooseMemberActivity;
import com.quasanix.work.manager.activity.member.ChooseMemberListActivity;
import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity;
import com.quasanix.work.manager.activity.member.MemberSettingActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberActivity;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;
import com.quasanix.work.manager.activity.member.SocietyTransferMemberActivity;
import com.quasanix.work.organization.add.AddOrgActivity;
import com.quasanix.work.organization.add.SearchOrgActivity;
import com.quasanix.work.organization.add.SelectOrgActivity;
import com.quasanix.work.school.SchoolApprovedActivity;
import com.quasanix.work.school.SchoolApprovedDetailActivity;
import com.quasanix.work.school.achievement.AchievementSchoolListActivity;
import com.quasanix.work.school.affairs.SchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.battalion.SchoolBattalionActivity;
import com.quasanix.work.school.campus.AddOrModifyCampusActivity;
import com.quasanix.work.school.campus.CampusDetailActivity;
import com.quasanix.work.school.campus.CampusListActivity;
import com.quasanix.work.school.create.CreateSchoolActivity;
import com.quasanix.work.school.popularize.PopularizeAchieveActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ARouter's IRouteGroup for the group "work". With no fields, an instance serves only
 * as something to call loadInto on.
 */
public class ARouter$$Group$$work implements IRouteGroup {
  /**
   * loadInto makes 68 Map.put calls on the caller's map and never reads or clears it, so entries
   * from other groups stay. A key that is already present, here or from elsewhere, is replaced
   * without notice. Each RouteMeta.build call passes, in order: route type, target class, stored
   * path, group name, the parameter-type map or null, then -1 and Integer.MIN_VALUE in the
   * priority and extra slots.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case while the stored path is the same text in lowercase, so
    // "/work/ActPreview" is stored as "/work/actpreview". Lookups on these String keys are
    // case-sensitive, so this map holds nothing under "/work/actpreview".
    atlas.put("/work/ActPreview", RouteMeta.build(RouteType.ACTIVITY, ActPreviewActivity.class, "/work/actpreview", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/ApproveCopyToMe", RouteMeta.build(RouteType.ACTIVITY, ApproveCopyToMeActivity.class, "/work/approvecopytome", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/Approved", RouteMeta.build(RouteType.ACTIVITY, ApprovedActivity.class, "/work/approved", "work", null, -1, Integer.MIN_VALUE));
    // Unlike its neighbours, this key ends in "Activity", the same as the class name, and that
    // suffix is part of the path text.
    atlas.put("/work/ApprovedSchoolLeaderActivity", RouteMeta.build(RouteType.ACTIVITY, ApprovedSchoolLeaderActivity.class, "/work/approvedschoolleaderactivity", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/ApprovedTopic", RouteMeta.build(RouteType.ACTIVITY, ApprovedTopicActivity.class, "/work/approvedtopic", "work", null, -1, Integer.MIN_VALUE));
    // A key need not match its class name: "/work/ApprovedTopicPrieve" opens TopicPrieveActivity.
    // Renaming the class leaves the route unchanged, while changing the key changes the path that
    // has to be requested.
    atlas.put("/work/ApprovedTopicPrieve", RouteMeta.build(RouteType.ACTIVITY, TopicPrieveActivity.class, "/work/approvedtopicprieve", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/EditReSubmitArticle", RouteMeta.build(RouteType.ACTIVITY, EditReSubmitArticleActivity.class, "/work/editresubmitarticle", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/IApproved", RouteMeta.build(RouteType.ACTIVITY, IApprovedActivity.class, "/work/iapproved", "work", null, -1, Integer.MIN_VALUE));
    // This is the first route with parameters. The anonymous HashMap subclass, filled by a
    // double-brace initializer, maps each declared name to an integer type code. Here three names,
    // approveTypeCode, approveNo and approveObjId, all get code 8. Routes without parameters pass
    // null rather than an empty map.
    atlas.put("/work/IApprovedAct", RouteMeta.build(RouteType.ACTIVITY, IApprovedActActivity.class, "/work/iapprovedact", "work", new HashMap<String, Integer>() {{put("approveTypeCode", 8); put("approveNo", 8); put("approveObjId", 8); }}, -1, Integer.MIN_VALUE));
    // Declares the same three approval parameters as "/work/IApprovedAct" plus orgId, four names
    // in all. "/work/IApprovedMoment" and "/work/IApprovedSocietyApply" below declare the
    // identical set with identical codes.
    atlas.put("/work/IApprovedArticle", RouteMeta.build(RouteType.ACTIVITY, IApprovedArticleActivity.class, "/work/iapprovedarticle", "work", new HashMap<String, Integer>() {{put("approveTypeCode", 8); put("approveNo", 8); put("approveObjId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/IApprovedMoment", RouteMeta.build(RouteType.ACTIVITY, IApprovedMomentActivity.class, "/work/iapprovedmoment", "work", new HashMap<String, Integer>() {{put("approveTypeCode", 8); put("approveNo", 8); put("approveObjId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/IApprovedSocietyApply", RouteMeta.build(RouteType.ACTIVITY, IApprovedSocietyApplyActivity.class, "/work/iapprovedsocietyapply", "work", new HashMap<String, Integer>() {{put("approveTypeCode", 8); put("approveNo", 8); put("approveObjId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // "position" carries code 3, not the 8 used by the approval identifiers, so codes differ from
    // name to name. Within this method a given name keeps one code: orgId is 8 and request_type is
    // 3 wherever they appear.
    atlas.put("/work/IInitiated", RouteMeta.build(RouteType.ACTIVITY, IInitiatedActivity.class, "/work/iinitiated", "work", new HashMap<String, Integer>() {{put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/Payment", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/work/payment", "work", new HashMap<String, Integer>() {{put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/PaymentResubmit", RouteMeta.build(RouteType.ACTIVITY, PaymentResubmitActivity.class, "/work/paymentresubmit", "work", new HashMap<String, Integer>() {{put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/Reimbursement", RouteMeta.build(RouteType.ACTIVITY, ReimbursementActivity.class, "/work/reimbursement", "work", null, -1, Integer.MIN_VALUE));
    // With five parameters this route declares the most in the group: the three approval
    // identifiers, statusType and orgId, all code 8.
    atlas.put("/work/ReimbursementDetail", RouteMeta.build(RouteType.ACTIVITY, ReimbursementDetailActivity.class, "/work/reimbursementdetail", "work", new HashMap<String, Integer>() {{put("approveTypeCode", 8); put("statusType", 8); put("approveNo", 8); put("approveObjId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // One of two routes typed RouteType.FRAGMENT instead of ACTIVITY; the other is
    // "/work/societySchoolAffairs", the last entry.
    atlas.put("/work/SchoolAffairs", RouteMeta.build(RouteType.FRAGMENT, SchoolAffairsFragment.class, "/work/schoolaffairs", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/SchoolApproved", RouteMeta.build(RouteType.ACTIVITY, SchoolApprovedActivity.class, "/work/schoolapproved", "work", null, -1, Integer.MIN_VALUE));
    // Word order differs between key and class: "/work/SchoolDetailApproved" opens
    // SchoolApprovedDetailActivity.
    atlas.put("/work/SchoolDetailApproved", RouteMeta.build(RouteType.ACTIVITY, SchoolApprovedDetailActivity.class, "/work/schooldetailapproved", "work", null, -1, Integer.MIN_VALUE));
    // "/work/SocietyTransfer" opens SocietyTransferMemberActivity with request_type (code 3) and
    // orgId (code 8). "/work/chooseMember" declares the same two names with the same codes.
    atlas.put("/work/SocietyTransfer", RouteMeta.build(RouteType.ACTIVITY, SocietyTransferMemberActivity.class, "/work/societytransfer", "work", new HashMap<String, Integer>() {{put("request_type", 3); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // Keys from here on begin lowercase. The listing follows ASCII order, where every capital
    // letter sorts before 'a'. Since every key is distinct, the order has no effect on what the
    // map ends up holding.
    atlas.put("/work/achievementSchoolList", RouteMeta.build(RouteType.ACTIVITY, AchievementSchoolListActivity.class, "/work/achievementschoollist", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/activityManagement", RouteMeta.build(RouteType.ACTIVITY, ActivityManagementActivity.class, "/work/activitymanagement", "work", null, -1, Integer.MIN_VALUE));
    // The pair departmentId and orgId, both code 8, is shared by seven routes: addDepartment,
    // architectureDetail, chooseMemberList, deleteChildDepartment, deleteMembers,
    // deleteVicePresident and departmentDetail.
    atlas.put("/work/addDepartment", RouteMeta.build(RouteType.ACTIVITY, AddDepartmentActivity.class, "/work/adddepartment", "work", new HashMap<String, Integer>() {{put("departmentId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // Four parameters here, positionName, positionId, orgYearId and orgId, all code 8.
    // "/work/dutyDetail" takes only positionId and orgId, and "/work/deleteDuty" and
    // "/work/dutyList" take only orgId.
    atlas.put("/work/addDuty", RouteMeta.build(RouteType.ACTIVITY, AddDutyActivity.class, "/work/addduty", "work", new HashMap<String, Integer>() {{put("positionName", 8); put("positionId", 8); put("orgYearId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/addOrModifyCampus", RouteMeta.build(RouteType.ACTIVITY, AddOrModifyCampusActivity.class, "/work/addormodifycampus", "work", null, -1, Integer.MIN_VALUE));
    // "/work/addOrgList" opens AddOrgActivity, just as "/work/searchOrgList" and
    // "/work/selectOrgList" open SearchOrgActivity and SelectOrgActivity, so the "List" suffix
    // exists only in the route paths.
    atlas.put("/work/addOrgList", RouteMeta.build(RouteType.ACTIVITY, AddOrgActivity.class, "/work/addorglist", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/amountApplyDetail", RouteMeta.build(RouteType.ACTIVITY, AmountApplyDetailActivity.class, "/work/amountapplydetail", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/architectureAdd", RouteMeta.build(RouteType.ACTIVITY, ArchitectureAddActivity.class, "/work/architectureadd", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/architectureDelete", RouteMeta.build(RouteType.ACTIVITY, ArchitectureDeleteActivity.class, "/work/architecturedelete", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/architectureDetail", RouteMeta.build(RouteType.ACTIVITY, ArchitectureDetailActivity.class, "/work/architecturedetail", "work", new HashMap<String, Integer>() {{put("departmentId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/articleManagement", RouteMeta.build(RouteType.ACTIVITY, ArticleManagementActivity.class, "/work/articlemanagement", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/campusDetail", RouteMeta.build(RouteType.ACTIVITY, CampusDetailActivity.class, "/work/campusdetail", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/campusList", RouteMeta.build(RouteType.ACTIVITY, CampusListActivity.class, "/work/campuslist", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/chargeSociety", RouteMeta.build(RouteType.ACTIVITY, ChargeSocietyActivity.class, "/work/chargesociety", "work", null, -1, Integer.MIN_VALUE));
    // The key "/work/chooseMember" and its neighbour "/work/chooseMemberList" are separate entries
    // with different classes and different parameter sets, so a prefix match plays no part here.
    atlas.put("/work/chooseMember", RouteMeta.build(RouteType.ACTIVITY, ChooseMemberActivity.class, "/work/choosemember", "work", new HashMap<String, Integer>() {{put("request_type", 3); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/chooseMemberList", RouteMeta.build(RouteType.ACTIVITY, ChooseMemberListActivity.class, "/work/choosememberlist", "work", new HashMap<String, Integer>() {{put("departmentId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/commandCenter", RouteMeta.build(RouteType.ACTIVITY, CommandCenterActivity.class, "/work/commandcenter", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/createSchool", RouteMeta.build(RouteType.ACTIVITY, CreateSchoolActivity.class, "/work/createschool", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/deleteChildDepartment", RouteMeta.build(RouteType.ACTIVITY, DeleteChildDepartmentActivity.class, "/work/deletechilddepartment", "work", new HashMap<String, Integer>() {{put("departmentId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/deleteDuty", RouteMeta.build(RouteType.ACTIVITY, DeleteDutyActivity.class, "/work/deleteduty", "work", new HashMap<String, Integer>() {{put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/deleteMembers", RouteMeta.build(RouteType.ACTIVITY, DeleteMembersActivity.class, "/work/deletemembers", "work", new HashMap<String, Integer>() {{put("departmentId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/deleteVicePresident", RouteMeta.build(RouteType.ACTIVITY, DeleteVicePresidentActivity.class, "/work/deletevicepresident", "work", new HashMap<String, Integer>() {{put("departmentId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/departmentDetail", RouteMeta.build(RouteType.ACTIVITY, DepartmentDetailActivity.class, "/work/departmentdetail", "work", new HashMap<String, Integer>() {{put("departmentId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/dutyDetail", RouteMeta.build(RouteType.ACTIVITY, DutyDetailActivity.class, "/work/dutydetail", "work", new HashMap<String, Integer>() {{put("positionId", 8); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/dutyList", RouteMeta.build(RouteType.ACTIVITY, DutyListActivity.class, "/work/dutylist", "work", new HashMap<String, Integer>() {{put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // isStoreArticle has code 0, while orgId on the same route keeps 8. isCommandCenter on the two
    // societyMember routes also uses 0.
    atlas.put("/work/editArticle", RouteMeta.build(RouteType.ACTIVITY, EditArticleActivity.class, "/work/editarticle", "work", new HashMap<String, Integer>() {{put("isStoreArticle", 0); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/work/editEducation", RouteMeta.build(RouteType.ACTIVITY, EditEducationActivity.class, "/work/editeducation", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/editResume", RouteMeta.build(RouteType.ACTIVITY, EditResumeActivity.class, "/work/editresume", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/memberResumeDetail", RouteMeta.build(RouteType.ACTIVITY, MemberResumeDetailActivity.class, "/work/memberresumedetail", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/memberSetting", RouteMeta.build(RouteType.ACTIVITY, MemberSettingActivity.class, "/work/membersetting", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/popularizeAchieve", RouteMeta.build(RouteType.ACTIVITY, PopularizeAchieveActivity.class, "/work/popularizeachieve", "work", null, -1, Integer.MIN_VALUE));
    // Already lowercase, this key is stored unchanged as the path; it opens
    // ProvincialTeamActivity.
    atlas.put("/work/provincial", RouteMeta.build(RouteType.ACTIVITY, ProvincialTeamActivity.class, "/work/provincial", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/publishAct", RouteMeta.build(RouteType.ACTIVITY, PublishActActivity.class, "/work/publishact", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/publishActDetail", RouteMeta.build(RouteType.ACTIVITY, PublishActDetailActivity.class, "/work/publishactdetail", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/publishActResubmitDetail", RouteMeta.build(RouteType.ACTIVITY, PublishActResubmitDetailActivity.class, "/work/publishactresubmitdetail", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/publishResubmitAct", RouteMeta.build(RouteType.ACTIVITY, PublishResubmitActActivity.class, "/work/publishresubmitact", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/reimbursementResubmit", RouteMeta.build(RouteType.ACTIVITY, ReimbursementResubmitActivity.class, "/work/reimbursementresubmit", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/resumePreview", RouteMeta.build(RouteType.ACTIVITY, ResumePreviewActivity.class, "/work/resumepreview", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/schoolBattalion", RouteMeta.build(RouteType.ACTIVITY, SchoolBattalionActivity.class, "/work/schoolbattalion", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/searchOrgList", RouteMeta.build(RouteType.ACTIVITY, SearchOrgActivity.class, "/work/searchorglist", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/selectOrgList", RouteMeta.build(RouteType.ACTIVITY, SelectOrgActivity.class, "/work/selectorglist", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/societyApplication", RouteMeta.build(RouteType.ACTIVITY, SocietyApplicationActivity.class, "/work/societyapplication", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/societyApplicationSubmit", RouteMeta.build(RouteType.ACTIVITY, SocietyApplicationSubmitActivity.class, "/work/societyapplicationsubmit", "work", null, -1, Integer.MIN_VALUE));
    atlas.put("/work/societyArchitecture", RouteMeta.build(RouteType.ACTIVITY, SocietyArchitectureActivity.class, "/work/societyarchitecture", "work", null, -1, Integer.MIN_VALUE));
    // Mixes codes within one map: orgName and orgId are 8, isCommandCenter is 0.
    atlas.put("/work/societyMember", RouteMeta.build(RouteType.ACTIVITY, SocietyMemberActivity.class, "/work/societymember", "work", new HashMap<String, Integer>() {{put("orgName", 8); put("isCommandCenter", 0); put("orgId", 8); }}, -1, Integer.MIN_VALUE));
    // Declares rootOrgId and userId, both 8, instead of orgId, together with isCommandCenter (0)
    // and orgYearId (8).
    atlas.put("/work/societyMemberData", RouteMeta.build(RouteType.ACTIVITY, SocietyMemberDataActivity.class, "/work/societymemberdata", "work", new HashMap<String, Integer>() {{put("isCommandCenter", 0); put("orgYearId", 8); put("rootOrgId", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // This last entry is the second FRAGMENT route; after it the method returns, having made no
    // writes beyond these puts.
    atlas.put("/work/societySchoolAffairs", RouteMeta.build(RouteType.FRAGMENT, SocietySchoolAffairsFragment.class, "/work/societyschoolaffairs", "work", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Opens the detail screen for an approval, choosing the target from its approve type code.
 * JumpApprove works from a list item and a caller-given statusType: it opens native pages by
 * ARouter path, or a Flutter page whose route string carries query parameters. jumpApproveDetail
 * does the same from a notification, with isIApprove fixed to true and statusType to "0" wherever
 * they are sent. For some types it first fetches the approval record over the network, and it
 * navigates only if that request succeeds. Codes matching no case open nothing.
 */
package com.quasanix.common.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.ApproveBean;
import com.quasanix.common.bean.ApproveTopicBean;
import com.quasanix.common.bean.ApprovesInfoBean;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.BaseService;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;

import java.util.HashMap;

/**
 * 审批跳转工具类,审核界面使用用一套界面
 * 代办、已办、申请界面通用跳转
 */
public class ApproveUtils {

    /**
     * bean must be non-null. An empty or null type code returns without navigating, and a code
     * matching no case falls through the switch silently. statusType goes to several pages as an
     * extra, and it also picks between two targets for the simplified join and topic types.
     */
    public static void JumpApprove(ApprovesInfoBean bean, String orgId, boolean isIApprove, String statusType) {
        if (StringUtils.isEmpty(bean.getApproveTypeCode())) {
            return;
        }
        // The isEmpty check above keeps a null code out of this String switch, where it would
        // throw NullPointerException.
        switch (bean.getApproveTypeCode()) {
            // Activity approvals open the native activity page with every extra the list item
            // offers: number, object id, type code, isIApprove, statusType and orgId.
            case "ACTIVE":
                //活动审核详情
                ARouter.getInstance().build("/work/IApprovedAct").withString("approveNo", bean.getApproveNo())
                        .withString("approveObjId", bean.getApproveObjId())
                        .withString("approveTypeCode", bean.getApproveTypeCode())
                        .withBoolean("isIApprove", isIApprove)
                        .withString("statusType", statusType)
                        .withString("orgId", orgId)
                        .navigation();
                break;
            // Both join codes open one native page, which receives the code itself as
            // approveTypeCode and so can tell them apart.
            case "JOIN_ORG":
            case "JOIN_SERVICE":
                //社团申请审核详情
                ARouter.getInstance().build("/work/IApprovedSocietyApply").withString("approveNo", bean.getApproveNo())
                        .withString("approveObjId", bean.getApproveObjId())
                        .withString("approveTypeCode", bean.getApproveTypeCode())
                        .withString("statusType", statusType)
                        .withBoolean("isIApprove", isIApprove)
                        .withString("orgId", orgId)
                        .navigation();
                break;
            // Unlike the activity and join pages, the moment page is not given statusType.
            case "ORG_MOMENT":
                //社团圈子审核详情
                ARouter.getInstance().build("/work/IApprovedMoment").withString("approveNo", bean.getApproveNo())
                        .withString("approveObjId", bean.getApproveObjId())
                        .withString("approveTypeCode", bean.getApproveTypeCode())
                        .withBoolean("isIApprove", isIApprove)
                        .withString("orgId", orgId)
                        .navigation();
                break;
            // Both article codes share one native page, which gets the code to tell them apart;
            // like the moment page, it receives no statusType.
            case "ORG_ARTICLE":
            case "ARTICLE":
                //社团文章审核详情
                ARouter.getInstance().build("/work/IApprovedArticle").withString("approveNo", bean.getApproveNo())
                        .withString("approveObjId", bean.getApproveObjId())
                        .withString("approveTypeCode", bean.getApproveTypeCode())
                        .withBoolean("isIApprove", isIApprove)
                        .withString("orgId", orgId)
                        .navigation();
                break;
            // The fund page gets no approveTypeCode extra, only the number, object id, isIApprove,
            // statusType and orgId.
            case "USE_FUND":
                //经费使用/领用申请审核详情
                ARouter.getInstance().build("/work/amountApplyDetail").withString("approveNo", bean.getApproveNo())
                        .withString("approveObjId", bean.getApproveObjId())
                        .withBoolean("isIApprove", isIApprove)
                        .withString("statusType", statusType)
                        .withString("orgId", orgId)
                        .navigation();
                break;
            // Expense claims open the native reimbursement page with the same full set of extras
            // as the join page.
            case "SUBMIT_EXPENSE":
                //提交报销申请审核详情
                ARouter.getInstance().build("/work/ReimbursementDetail").withString("approveNo", bean.getApproveNo())
                        .withString("approveObjId", bean.getApproveObjId())
                        .withString("approveTypeCode", bean.getApproveTypeCode())
                        .withString("statusType", statusType)
                        .withBoolean("isIApprove", isIApprove)
                        .withString("orgId", orgId)
                        .navigation();
                break;
            case "SIMPLE_JOIN_ORG":
            case "SIMPLE_JOIN_SERVICE":
                // A statusType of "1" opens the native join page with showExperience false. Any
                // other value, including null since "1".equals handles it, goes to the Flutter
                // join review instead.
                if ("1".equals(statusType)) {
                    //社团申请审核详情
                    ARouter.getInstance().build("/work/IApprovedSocietyApply").withString("approveNo", bean.getApproveNo())
                            .withString("approveObjId", bean.getApproveObjId())
                            .withString("approveTypeCode", bean.getApproveTypeCode())
                            .withString("statusType", statusType)
                            .withBoolean("isIApprove", isIApprove)
                            .withBoolean("showExperience", false)
                            .withString("orgId", orgId)
                            .navigation();
                } else {
                    //简化社团申请审批详情
                    String partyIntention = "";
                    // An empty or null apply id is sent as an empty value, so the route reads
                    // "applyId=" with nothing after it rather than "applyId=null".
                    if (!StringUtils.isEmpty(bean.getApplyId())) {
                        partyIntention = bean.getApplyId();
                    }
                    // Example: object id 42 and apply id 7 build
                    // JoinOrganizationReview?approveObjId=42&applyId=7. The values are appended as
                    // they are, without URL encoding.
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("JoinOrganizationReview")
                            .append("?")
                            .append("approveObjId=" + bean.getApproveObjId())
                            .append("&")
                            .append("applyId=" + partyIntention);

                    ARouter.getInstance().build("/app/flutterPage").withString("route", stringBuffer.toString())
                            .navigation();
                }
                break;
            case "ORG_TOPIC":
                // A statusType of "1" opens the native topic page with only the number, object id
                // and code. Otherwise the Flutter topic review is opened with a bean built from
                // the list item.
                if ("1".equals(statusType)) {
                    //话题审核详情
                    ARouter.getInstance().build("/work/ApprovedTopic").withString("approveNo", bean.getApproveNo())
                            .withString("approveObjId", bean.getApproveObjId())
                            .withString("approveTypeCode", bean.getApproveTypeCode())
                            .navigation();
                } else {
                    //话题审批详情
                    ApproveTopicBean approveTopicBean = new ApproveTopicBean();
                    approveTopicBean.setApproveStatus(bean.getApproveStatus());
                    approveTopicBean.setApproveNo(bean.getApproveNo());
                    approveTopicBean.setGlobalApproveStatusCode(bean.getApproveStatusCode());
                    approveTopicBean.setApplyUserName(bean.getApplyUserName());
                    approveTopicBean.setApplyUserLogo(bean.getApplyUserLogo());

                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("TopicReview")
                            .append("?")
                            .append("approveObjId=" + bean.getApproveObjId())
                            .append("&")
                            .append("approveNo=" + bean.getApproveNo());
                    // The bean goes along as a Serializable extra next to the route. The route
                    // carries only the object id and number, e.g.
                    // TopicReview?approveObjId=42&approveNo=A1.
                    ARouter.getInstance().build("/app/flutterPage").withString("route", stringBuffer.toString())
                            .withSerializable("approveTopicBean", approveTopicBean)
                            .navigation();
                }
                break;
        }
    }

    /**
     * mBean and its type code must be non-null, since switching on a null String throws
     * NullPointerException; an empty or unknown code reaches default and does nothing. rxManager
     * is handed to each BaseObserver built for the network lookups below.
     */
    public static void jumpApproveDetail(NotificationInfoBean mBean, RxManager rxManager) {
        switch (mBean.getApproveTypeCode()) {
            // Join requests from a notification open the same native page as from the list, with
            // statusType "0", isIApprove true and the notification's orgId.
            case "JOIN_ORG":
            case "JOIN_SERVICE":
                //社联申请审批详情
                ARouter.getInstance().build("/work/IApprovedSocietyApply").withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withString("statusType", "0")
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            // These six codes all open one Flutter national review page, but only after the
            // approval record is fetched. The page receives the fetched ApproveBean, not the
            // notification.
            case "CAMPUS_DELETE":
            case "GAME_DELETE":
            case "MAJOR_DELETE":
            case "CERTIFICATE_EXAM_DELETE":
            case "RECOMMEND_CAMPUS_LEADER":
            case "COUNTY_UNION_PROVINCE":
                //flutter 全国审核界面
                HashMap<String, Object> requestMap = new HashMap<>();
                requestMap.put("approveObjId", mBean.getApproveObjId());
                requestMap.put("approveTypeCode", mBean.getApproveTypeCode());
                // The request is asynchronous: this method returns at once and navigation happens
                // later in onSuccess, on whatever threads RxHelper.applySchedulers sets.
                NetworkManager.getRetrofit().create(BaseService.class).getApproveRecordDetail(requestMap)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new BaseObserver<ApproveBean>(rxManager) {
                            @Override
                            public void onFailure(String code, String msg) {
                                // A failed lookup only shows the returned message as a toast. No
                                // page opens, and nothing else is tried as a fallback.
                                ToastUtils.showToast(msg);
                            }

                            @Override
                            public void onSuccess(ApproveBean approveBean) {
                                StringBuffer stringBuffer = new StringBuffer();
                                // The route has no query part; all of the data reaches the page
                                // through the serialized approveBean extra.
                                stringBuffer.append("NationalReviewDetail");
                                ARouter.getInstance().build("/app/flutterPage").withString("route", stringBuffer.toString())
                                        .withSerializable("approveBean", approveBean)
                                        .navigation();
                            }
                        });
                break;
            case "CAMPUS_CREATE":
                //学校创建审核
                StringBuffer stringBuffer = new StringBuffer();
                // Only the object id is passed, e.g. SchoolCreateReview?approveObjId=42.
                stringBuffer.append("SchoolCreateReview")
                        .append("?")
                        .append("approveObjId=" + mBean.getApproveObjId());
                ARouter.getInstance().build("/app/flutterPage").withString("route", stringBuffer.toString())
                        .navigation();
                break;
            // This native page gets no ids: it receives the notification's nested approve object
            // as a Serializable extra, together with asTeamCharger set to true.
            case "ORGANIZATION":
                //成立社团管理 社团创建详情
                ARouter.getInstance().build("/work/SchoolDetailApproved")
                        .withSerializable("approveInfoBean", mBean.getApprove())
                        .withBoolean("asTeamCharger", true)
                        .navigation();
                break;
            case "SCHOOL_LEADER":
                //校领导 审核界面
                StringBuffer strQB = new StringBuffer();
                // Here the object id is sent under the name applyId, and hideApprove=false is
                // fixed in the route text, e.g. ApproveSchoolLeader?applyId=42&hideApprove=false.
                strQB.append("ApproveSchoolLeader")
                        .append("?")
                        .append("applyId=" + mBean.getApproveObjId())
                        .append("&")
                        .append("hideApprove=false");
                ARouter.getInstance().build("/app/flutterPage").withString("route", strQB.toString())
                        .navigation();
                break;
            case "CAMPUS_LEADER":
                //科技、教务、学工 审核界面

                StringBuffer strLS = new StringBuffer();
                // Same shape as the school leader route, under the ApproveCampusLeader page name,
                // e.g. ApproveCampusLeader?applyId=42&hideApprove=false.
                strLS.append("ApproveCampusLeader")
                        .append("?")
                        .append("applyId=" + mBean.getApproveObjId())
                        .append("&")
                        .append("hideApprove=false");
                ARouter.getInstance().build("/app/flutterPage").withString("route", strLS.toString())
                        .navigation();
                break;
            // The native article, activity, moment, fund and expense cases from here on mirror
            // JumpApprove. They use isIApprove true, statusType "0" where it is sent, and the
            // orgId taken from the notification.
            case "ARTICLE":
            case "ORG_ARTICLE":
                //社团文章审核详情
                ARouter.getInstance().build("/work/IApprovedArticle").withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            case "ACTIVE":
                //活动审核代办、已办详情
                ARouter.getInstance().build("/work/IApprovedAct").withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            case "ORG_MOMENT":
                //社团圈子审核代办、已办详情
                ARouter.getInstance().build("/work/IApprovedMoment").withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            // The fund page again gets no approveTypeCode extra; statusType is "0" here, as in
            // every notification case that sends it.
            case "USE_FUND":
                //经费使用/领用申请审核详情
                ARouter.getInstance().build("/work/amountApplyDetail").withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withBoolean("isIApprove", true)
                        .withString("statusType", "0")
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            case "SUBMIT_EXPENSE":
                //提交报销申请代办、已办详情
                ARouter.getInstance().build("/work/ReimbursementDetail").withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withString("statusType", "0")
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            // The route matches the one JumpApprove builds, but there is no statusType choice
            // here: notifications always open the Flutter join review, with an empty applyId when
            // none is set.
            case "SIMPLE_JOIN_ORG":
            case "SIMPLE_JOIN_SERVICE":
                //简化社团申请审批详情
                String partyIntention = "";
                if (!StringUtils.isEmpty(mBean.getApplyId())) {
                    partyIntention = mBean.getApplyId();
                }

                StringBuffer stringBuffer1 = new StringBuffer();
                stringBuffer1.append("JoinOrganizationReview")
                        .append("?")
                        .append("approveObjId=" + mBean.getApproveObjId())
                        .append("&")
                        .append("applyId=" + partyIntention);

                ARouter.getInstance().build("/app/flutterPage").withString("route", stringBuffer1.toString())
                        .navigation();
                break;
            case "ORG_TOPIC":
                // Unlike JumpApprove, the topic case first fetches the record and fills the bean
                // from the response. On failure only a toast is shown and no page opens.
                HashMap<String, Object> requestMap1 = new HashMap<>();
                requestMap1.put("approveObjId", mBean.getApproveObjId());
                requestMap1.put("approveTypeCode", mBean.getApproveTypeCode());
                NetworkManager.getRetrofit().create(BaseService.class).getApproveRecordDetail(requestMap1)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new BaseObserver<ApproveBean>(rxManager) {
                            @Override
                            public void onFailure(String code, String msg) {
                                ToastUtils.showToast(msg);
                            }

                            @Override
                            public void onSuccess(ApproveBean approveBean) {
                                //话题审批详情
                                ApproveTopicBean approveTopicBean = new ApproveTopicBean();
                                approveTopicBean.setApproveStatus(approveBean.getApproveStatus());
                                approveTopicBean.setApproveNo(approveBean.getApproveNo());
                                approveTopicBean.setGlobalApproveStatusCode(approveBean.getApproveStatusCode());
                                approveTopicBean.setApplyUserName(approveBean.getApplyUserName());
                                // The logo comes from the notification's logo field, while the
                                // name, status and number come from the fetched record.
                                approveTopicBean.setApplyUserLogo(mBean.getLogo());

                                StringBuffer stringBuffer = new StringBuffer();
                                // The route uses the notification's object id and number, not the
                                // fetched record's, e.g. TopicReview?approveObjId=42&approveNo=A1.
                                stringBuffer.append("TopicReview")
                                        .append("?")
                                        .append("approveObjId=" + mBean.getApproveObjId())
                                        .append("&")
                                        .append("approveNo=" + mBean.getApproveNo());
                                ARouter.getInstance().build("/app/flutterPage").withString("route", stringBuffer.toString())
                                        .withSerializable("approveTopicBean", approveTopicBean)
                                        .navigation();
                            }
                        });
                break;
            default:
        }
    }
}

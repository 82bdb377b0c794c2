/*
 * Opens the approval screen that a notification refers to. JumpApprove fetches the notification
 * detail by message id, toasts the server message on failure, and on success hands the bean to
 * jumpApproveDetail. That method switches on the approval type code. Some codes navigate with
 * ARouter to a native "/work/..." route with id extras. Others build a route string of the form
 * "Page?key=value&key=value" for "/app/flutterPage", and two branches first fetch the approval
 * record with a second request. The caller's RxManager is handed to every BaseObserver created
 * here.
 */
package com.quasanix.common.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.bean.ApproveBean;
import com.quasanix.common.bean.ApproveTopicBean;
import com.quasanix.common.bean.NotificationInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.BaseService;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;

import java.util.HashMap;

/**
 * 消息工具
 */
public class NoticeUtils {

    /**
     * applyId is not used in the request; it is only passed on to jumpApproveDetail, where just
     * the simple-join branch reads it.
     */
    public static void JumpApprove(String msgId, String applyId, RxManager manager) {
        NetworkManager.getRetrofit().create(BaseService.class)
                .getMsgDetail(msgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<NotificationInfoBean>(manager) {
                    // A failed detail request shows only the server message and navigates nowhere.
                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(NotificationInfoBean mBean) {
                        jumpApproveDetail(mBean, applyId, manager);
                    }
                });
    }


    /**
     * mBean must be non-null because its type code is read first; an empty code returns at once,
     * and a code not listed below does nothing.
     */
    public static void jumpApproveDetail(NotificationInfoBean mBean, String applyId, RxManager manager) {
        if (StringUtils.isEmpty(mBean.getApproveTypeCode())) {
            return;
        }
        switch (mBean.getApproveTypeCode()) {
            // Both join types open the same screen; this branch, SUBMIT_EXPENSE and USE_FUND are
            // the only ones that send statusType "0".
            case "JOIN_SERVICE":
            case "JOIN_ORG":
                ARouter.getInstance().build("/work/IApprovedSocietyApply")
                        .withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withString("statusType", "0")
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            case "SUBMIT_EXPENSE"://报销申请
                ARouter.getInstance().build("/work/ReimbursementDetail")
                        .withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withString("statusType", "0")
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            // Unlike the other "/work" routes, this one sends no approveTypeCode extra.
            case "USE_FUND"://经费申请
                ARouter.getInstance().build("/work/amountApplyDetail")
                        .withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withBoolean("isIApprove", true)
                        .withString("statusType", "0")
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            // ORG_MOMENT, ACTIVE and the article codes send isIApprove but no statusType.
            case "ORG_MOMENT":
                ARouter.getInstance().build("/work/IApprovedMoment")
                        .withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            case "ACTIVE"://活动申请
                ARouter.getInstance().build("/work/IApprovedAct")
                        .withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            case "ARTICLE":
            case "ORG_ARTICLE"://文章申请
                ARouter.getInstance().build("/work/IApprovedArticle")
                        .withString("approveNo", mBean.getApproveNo())
                        .withString("approveObjId", mBean.getApproveObjId())
                        .withString("approveTypeCode", mBean.getApproveTypeCode())
                        .withBoolean("isIApprove", true)
                        .withString("orgId", mBean.getOrgId())
                        .navigation();
                break;
            // Instead of separate id extras, the whole approve object from the notification is
            // passed as one serializable extra, with asTeamCharger set.
            case "ORGANIZATION"://组织创建
                ARouter.getInstance().build("/work/SchoolDetailApproved")
                        .withSerializable("approveInfoBean", mBean.getApprove())
                        .withBoolean("asTeamCharger", true)
                        .navigation();
                break;
            // The topic page needs applicant data, so the approval record is fetched by object id
            // and type code, and navigation happens only after that request succeeds.
            case "ORG_TOPIC"://话题
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("approveObjId", mBean.getApproveObjId());
                map2.put("approveTypeCode", mBean.getApproveTypeCode());
                NetworkManager.getRetrofit().create(BaseService.class).getApproveRecordDetail(map2)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new BaseObserver<ApproveBean>(manager) {
                            @Override
                            public void onFailure(String code, String msg) {
                                ToastUtils.showToast(msg);
                            }

                            @Override
                            public void onSuccess(ApproveBean mData) {
                                // Status, number and applicant name come from the fetched record,
                                // while the logo is taken from the notification bean captured from
                                // the enclosing call.
                                ApproveTopicBean approveTopicBean = new ApproveTopicBean();
                                approveTopicBean.setApproveStatus(mData.getApproveStatus());
                                approveTopicBean.setApproveNo(mData.getApproveNo());
                                approveTopicBean.setGlobalApproveStatusCode(mData.getApproveStatusCode());
                                approveTopicBean.setApplyUserName(mData.getApplyUserName());
                                approveTopicBean.setApplyUserLogo(mBean.getLogo());

                                // Values are appended as they are; e.g. object id "42" and approve
                                // number "A7" give "TopicReview?approveObjId=42&approveNo=A7".
                                StringBuffer msg = new StringBuffer();
                                msg.append("TopicReview");
                                msg.append("?");
                                msg.append("approveObjId=" + mBean.getApproveObjId()).append("&").append("approveNo=" + mBean.getApproveNo());
                                ARouter.getInstance().build("/app/flutterPage")
                                        .withString("route", msg.toString())
                                        .withSerializable("approveTopicBean", approveTopicBean)
                                        .navigation();
                            }
                        });

                break;
            // These six codes share one record request and the same Flutter page, which receives
            // the fetched ApproveBean as an extra; its route has no query part.
            case "COUNTY_UNION_PROVINCE"://组织晋升县工会
            case "RECOMMEND_CAMPUS_LEADER"://推荐校园领队
            case "MAJOR_DELETE"://专业删除
            case "CERTIFICATE_EXAM_DELETE"://职称考试删除
            case "GAME_DELETE":
            case "CAMPUS_DELETE"://校园删除
                HashMap<String, Object> map = new HashMap<>();
                map.put("approveObjId", mBean.getApproveObjId());
                map.put("approveTypeCode", mBean.getApproveTypeCode());
                NetworkManager.getRetrofit().create(BaseService.class).getApproveRecordDetail(map)
                        .compose(RxHelper.applySchedulers())
                        .subscribe(new BaseObserver<ApproveBean>(manager) {
                            @Override
                            public void onFailure(String code, String msg) {
                                ToastUtils.showToast(msg);
                            }

                            @Override
                            public void onSuccess(ApproveBean mData) {
                                StringBuffer msg = new StringBuffer();
                                msg.append("NationalReviewDetail");
                                ARouter.getInstance().build("/app/flutterPage")
                                        .withString("route", msg.toString())
                                        .withSerializable("approveBean", mData)
                                        .navigation();
                            }
                        });
                break;
            // No request is made; the approval object id is sent under the name applyId, e.g. id
            // "9" gives "ApproveCampusLeader?applyId=9&hideApprove=false".
            case "CAMPUS_LEADER"://校园领队审批
                StringBuffer msgCampusLeader = new StringBuffer();
                msgCampusLeader.append("ApproveCampusLeader");
                msgCampusLeader.append("?");
                msgCampusLeader.append("applyId=" + mBean.getApproveObjId()).append("&").append("hideApprove=" + false);
                ARouter.getInstance().build("/app/flutterPage")
                        .withString("route", msgCampusLeader.toString())
                        .navigation();
                break;
            // Same shape as the campus-leader branch, differing only in the page name.
            case "SCHOOL_LEADER"://校园负责人
                StringBuffer msg2 = new StringBuffer();
                msg2.append("ApproveSchoolLeader");
                msg2.append("?");
                msg2.append("applyId=" + mBean.getApproveObjId()).append("&").append("hideApprove=" + false);
                ARouter.getInstance().build("/app/flutterPage")
                        .withString("route", msg2.toString())
                        .navigation();
                break;
            // Only the object id is passed, e.g. "SchoolCreateReview?approveObjId=3".
            case "CAMPUS_CREATE"://校园创建
                StringBuffer msg = new StringBuffer();
                msg.append("SchoolCreateReview");
                msg.append("?");
                msg.append("approveObjId=" + mBean.getApproveObjId());
                ARouter.getInstance().build("/app/flutterPage")
                        .withString("route", msg.toString())
                        .navigation();
                break;
            case "SIMPLE_JOIN_ORG"://简单版-组织关系申请
            case "SIMPLE_JOIN_SERVICE":

                // An applyId that StringUtils.isEmpty treats as empty is replaced with "", so the
                // query ends in "applyId=" with no value; e.g. object id "5" gives
                // "JoinOrganizationReview?approveObjId=5&applyId=".
                String applyIdTemp = "";
                if (StringUtils.isEmpty(applyId)) {
                    applyId = applyIdTemp;

                }
                StringBuffer msg2s = new StringBuffer();
                msg2s.append("JoinOrganizationReview");
                msg2s.append("?");
                msg2s.append("approveObjId=" + mBean.getApproveObjId()).append("&").append("applyId=" + applyId);
                ARouter.getInstance().build("/app/flutterPage")
                        .withString("route", msg2s.toString())
                        .navigation();
                break;
            default:
                break;
        }
    }


}

/*
 * Drives an organization-affairs grid. initData reads the caller's arguments and, for chiefs only,
 * shows notice and approval count badges. onViewClicked routes each of its 23 bound ids in one of
 * three ways: straight to a screen through ARouter, to the presenter with a permission key
 * ("Publish_Article", "Publish_Activity", "Audit" or "Create_Approve") or a member check, or to a
 * no-permission toast. handleMenuClick and handleCheckResult are keyed by the same view ids handed
 * to mPresenter, so they know which button started a request. They then navigate, show the lazily
 * built publish chooser, show the complete-info dialog, or toast a refusal.
 */
package com.quasanix.work.school.affairs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.PublishChooseDialog;
import com.quasanix.work.R;

import unnamed.BooleanResultOwner;
import unnamed.DismissDialogClickListener;
import unnamed.SchoolAffairsDialogListener;
import unnamed.SocietySchoolAffairsPublishListener;

/**
 * A simple {@link BaseMVPCompatFragment} subclass.
 */
@Route(path = "/work/societySchoolAffairs")
public class SocietySchoolAffairsFragment extends BaseMVPCompatFragment<BooleanResultOwner> {

    /**
     * Badge for the notice count. It is only set for chiefs in initData and is hidden when
     * rl_Notice is tapped.
     */
    @BindView(R.id.tvNotice_number)
    TextView tvNotice_number;
    /**
     * Badge for the approval count. It is hidden only after handleMenuClick grants permission for
     * rl_Approval, not on the tap itself.
     */
    @BindView(R.id.tvApproval_number)
    TextView tvApproval_number;
    /**
     * Filled from the fragment arguments in initData. groupId, socName and shareImageUrl feed the
     * invite route, and orgId is part of almost every route.
     */
    private String orgId;
    private String socName;
    private boolean isChief;
    private String shareImageUrl;
    private String groupId;
    /**
     * The counts arrive as strings and are shown exactly as received.
     */
    private String noticeCount;
    private String approveCount;

    public SocietySchoolAffairsFragment() {
        // Required empty public constructor
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_affairs_new;
    }

    /**
     * getArguments() is used without a null check. A missing "isChieff" key yields false, in which
     * case neither badge is touched.
     */
    @Override
    public void initData() {
        super.initData();
        orgId = getArguments().getString("orgId");
        socName = getArguments().getString("socName");
        shareImageUrl = getArguments().getString("shareImageUrl");
        groupId = getArguments().getString("groupId");
        isChief = getArguments().getBoolean("isChieff");
        noticeCount = getArguments().getString("noticeCount");

        //拿到需要展示的审批数量通知数量
        approveCount = getArguments().getString("approveCount");

        // A badge changes only when its count is non-empty and the user is a chief. "7" shows 7,
        // while "0" is made visible and then hidden straight away. A null or empty count, or a
        // non-chief user, leaves the badge in whatever state the layout gave it.
        if(!StringUtils.isEmpty(noticeCount)) {
            if (isChief) {
                tvNotice_number.setVisibility(View.VISIBLE);
                tvNotice_number.setText(noticeCount);
                if (noticeCount.equals("0")) {
                    tvNotice_number.setVisibility(View.GONE);
                }
            }
        }

        // Same rule as the notice badge, applied to approveCount and tvApproval_number.
        if(!StringUtils.isEmpty(approveCount)) {
            if (isChief) {
                tvApproval_number.setVisibility(View.VISIBLE);
                tvApproval_number.setText(approveCount);
                if (approveCount.equals("0")) {
                    tvApproval_number.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * One if-else chain covers all bound ids. rl_Notice, tvContent and tvInvite navigate directly;
     * tvMember and tvOrganization depend on isChief; the permission-keyed ids wait for
     * handleMenuClick; the rest only show a toast.
     */
    @OnClick({R.id.tvReceive,
            R.id.tvTopic,
            R.id.tvPublish,
            R.id.tvContent,
            R.id.tvActivity,
            R.id.tvArchives,
            R.id.tvLevel,
            R.id.tvPublishAct,
            R.id.tvOrganization,
            R.id.tvOrgAdorable,
            R.id.tvMember,
            R.id.tvOrgBuy,
            R.id.tvOrgService,
            R.id.tvOrgHistory,
            R.id.tvOrgMatch,
            R.id.tvArticleMatch,
            R.id.tvStore,
            R.id.rl_Notice,
            R.id.rl_Approval,
            R.id.tvSponsor,
            R.id.tvReimburse,
            R.id.tvApply,
            R.id.tvInvite})
    public void onViewClicked(View view) {
        // The badge is hidden locally before leaving, without any request.
        if (view.getId() == R.id.rl_Notice) {
            //点击通知
            tvNotice_number.setVisibility(View.GONE);
            // Opens the notification screen filtered by the "notice" destination and this orgId.
            ARouter.getInstance().build("/chat/notification")
                    .withString("noticeDest", "notice")
                    .withString("orgId", orgId)
                    .withString("titleText", "通知")
                    .navigation();
        } else if (view.getId() == R.id.tvPublish) {
            //点击投稿
            mPresenter.handleFunctionClick("Publish_Article",orgId,R.id.tvPublish);
        } else if (view.getId() == R.id.tvPublishAct) {
            // tvPublish, tvPublishAct and tvTopic all ask for "Publish_Article". They differ only
            // in what handleMenuClick does on success: open the publish chooser, the article
            // editor, or the topic-editor web route.
            mPresenter.handleFunctionClick("Publish_Article",orgId,R.id.tvPublishAct);
        } else if (view.getId() == R.id.tvTopic) {
            //话题发布
            mPresenter.handleFunctionClick("Publish_Article",orgId,R.id.tvTopic);
        } else if (view.getId() == R.id.tvContent) {
            // 内容管理
            String route = "#/contentmanage?orgId=" + orgId + "&memberId=" + UserManager.getUserInfo().getId();
            // This route adds the current user's id as memberId and bypasses the presenter. The
            // tvContent branch in handleMenuClick builds the route without it.
            ARouter.getInstance().build("/app/webView").withString("url", route).navigation();
        } else if (view.getId() == R.id.tvActivity) {
            //活动管理
            mPresenter.handleFunctionClick("Publish_Activity",orgId,R.id.tvActivity);
        } else if (view.getId() == R.id.rl_Approval) {
            //点击审批
            mPresenter.handleFunctionClick("Audit",orgId,R.id.rl_Approval);
        } else if (view.getId() == R.id.tvMember) {
            //点击成员
            if (isChief) {
                // Example for a chief with orgId "o1": "GroupMemberList?canEdit=true&orgId=o1".
                // Non-chiefs go through handleMemberClick and reach the same page from
                // handleCheckResult, with canEdit taken from isChief.
                StringBuffer route = new StringBuffer()
                        .append("GroupMemberList")
                        .append("?")
                        .append("canEdit=" + isChief + "&" + "orgId=" + orgId);
                ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
            } else {
                mPresenter.handleMemberClick(orgId, R.id.tvMember);
            }
        } else if (view.getId() == R.id.tvOrganization) {
            //点击组织
            if (isChief) {
                // Same chief/non-chief split as tvMember, but for the GroupOrganizationMain page.
                StringBuffer route = new StringBuffer()
                        .append("GroupOrganizationMain")
                        .append("?")
                        .append("canEdit=" + isChief + "&" + "orgId=" + orgId);
                ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
            } else {
                mPresenter.handleMemberClick(orgId, R.id.tvOrganization);
            }
        } else if (view.getId() == R.id.tvReimburse) {
            //点击报销
            mPresenter.handleFunctionClick("Create_Approve",orgId,R.id.tvReimburse);
        } else if (view.getId() == R.id.tvApply) {
            //点击缴费
            mPresenter.handleFunctionClick("Create_Approve",orgId,R.id.tvApply);
        } else if (view.getId() == R.id.tvInvite) {
            //点击邀请成员
            ARouter.getInstance().build("/chat/addressBook")
                    .withBoolean("isInvite", true)
                    .withString("groupId", groupId)
                    .withString("groupName", socName)
                    .withString("shareImageUrl", shareImageUrl)
                    .navigation();
        } else if (view.getId() == R.id.tvSponsor) {
            // tvSponsor and every id after it only toast function_no_permission, whatever the
            // user's role.
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvArchives) {
            //点击组织档案
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvOrgAdorable) {
            //点击组织可爱度
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvReceive) {
            //点击接单
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvOrgBuy) {
            //点击组团购买
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvOrgHistory) {
            //点击组织大事件
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvOrgService) {
            //点击组织服务
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvLevel) {
            //点击阶级评估
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvOrgMatch) {
            //点击组织配色
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvArticleMatch) {
            //点击单品配色
            ToastUtils.showToast(R.string.function_no_permission);
        } else if (view.getId() == R.id.tvStore) {
            ToastUtils.showToast(R.string.function_no_permission);
        }
    }

    /**
     * 完善信息dialog
     */
    public void showCompleteInfoDialog() {
        // The dialog is non-cancelable, so only its two buttons close it; both listeners receive
        // this fragment.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BDAlertDialog);
        builder.setTitle("温馨提示");
        builder.setMessage("完善在本团队的信息");
        builder.setPositiveButton("完善信息", new SchoolAffairsDialogListener(this));
        builder.setNegativeButton("稍后完善", new DismissDialogClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    private PublishChooseDialog publishDialog;

    private void showPublishDialog() {
        if (publishDialog == null) {
            // The chooser is built once and reused, so its listener is attached a single time.
            publishDialog = new PublishChooseDialog
                    .Builder(activity)
                    .setListener(new SocietySchoolAffairsPublishListener(this))
                    .create();
        }

        // Prevents showing the chooser a second time while it is already open.
        if (!publishDialog.isShowing()) {
            publishDialog.show();
        }
    }


    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

    }


    /**
     * When hasPermission is false, the refusal toast is shown for any id. When it is true, the
     * code dispatches on the id the request was made with; ids without a branch are ignored.
     */
    public void handleMenuClick(boolean hasPermission, int id) {
        if (hasPermission) {
            if (id == R.id.tvActivity) {
                //活动管理
                ARouter.getInstance().build("/work/activityManagement")
                        .withString("orgId", orgId)
                        .navigation();
            } else if (id == R.id.tvPublish) {
                //点击投稿
                showPublishDialog();
            } else if (id == R.id.rl_Approval) {
                //点击审批
                tvApproval_number.setVisibility(View.GONE);
                // The approval badge is hidden just before this navigation, so it stays visible
                // when permission is refused.
                ARouter.getInstance().build("/work/Approved")
                        .withString("orgId", orgId)
                        .navigation();
            } else if (id == R.id.tvContent) {
                // 内容管理
                String route = "#/contentmanage?orgId=" + orgId;
                ARouter.getInstance().build("/app/webView").withString("url", route).navigation();
            } else if (id == R.id.tvReimburse) {
                //点击报销
                ARouter.getInstance().build("/work/Reimbursement")
                        .withString("orgId", orgId)
                        .navigation();
            } else if (id == R.id.tvApply) {
                //点击缴费
                ARouter.getInstance().build("/work/Payment")
                        .withString("orgId", orgId)
                        .navigation();
            } else if (id == R.id.tvPublishAct) {
                // Unlike tvPublish, which opens the chooser, this id goes straight to the article
                // editor.
                ARouter.getInstance().build("/work/editArticle")
                        .withString("orgId", orgId)
                        .navigation();
            } else if (id == R.id.tvOrganization) {
                // Example for a non-chief with orgId "o1":
                // "GroupOrganizationMain?canEdit=false&orgId=o1".
                StringBuffer route = new StringBuffer()
                        .append("GroupOrganizationMain")
                        .append("?")
                        .append("canEdit=" + isChief + "&" + "orgId=" + orgId);
                ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
            } else if (id == R.id.tvMember) {
                StringBuffer route = new StringBuffer()
                        .append("GroupMemberList")
                        .append("?")
                        .append("canEdit=" + isChief + "&" + "orgId=" + orgId);
                ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
            } else if (id == R.id.tvTopic) {
                // Topic editing is served as a web route under content management, scoped by
                // orgId.
                String route = "#/contentmanage/topicEdit?orgId=" + orgId;
                ARouter.getInstance().build("/app/webView").withString("url", route).navigation();
            }
        } else {
            ToastUtils.showToast("你尚未有权限");
        }
    }

    /**
     * The returned object becomes mPresenter, which onViewClicked calls with handleFunctionClick
     * and handleMemberClick.
     */
    @Override
    @NonNull
    public BooleanResultOwner initPresenter() {
        return new BooleanResultOwner();
    }

    /**
     * isSucceed is unboxed, so a null value throws NullPointerException. If it is true, the
     * complete-info dialog is shown for any id. If it is false, only tvOrganization and tvMember
     * navigate, with canEdit taken from isChief.
     */
    public void handleCheckResult(Boolean isSucceed, int id) {
        if (isSucceed) {
            showCompleteInfoDialog();
        } else {
            if (id == R.id.tvOrganization) {
                StringBuffer route = new StringBuffer()
                        .append("GroupOrganizationMain")
                        .append("?")
                        .append("canEdit=" + isChief + "&" + "orgId=" + orgId);
                ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
            } else if (id == R.id.tvMember) {
                StringBuffer route = new StringBuffer()
                        .append("GroupMemberList")
                        .append("?")
                        .append("canEdit=" + isChief + "&" + "orgId=" + orgId);
                ARouter.getInstance().build("/app/flutterPage").withString("route", route.toString()).navigation();
            }

        }
    }

    /**
     * Public so that objects handed this fragment, such as its dialog listeners, can read orgId.
     */
    public String getOrgId() {
        return orgId;
    }

}

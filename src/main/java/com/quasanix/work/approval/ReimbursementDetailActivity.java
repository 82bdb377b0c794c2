/*
 * Shows one reimbursement approval and lets the viewer act on it: an approver can agree or refuse,
 * and the applicant can recall or resubmit. initData reads the intent extras, builds the two
 * comment popups and asks the presenter to load the detail. showDetail stores the approval and
 * subject beans, and the click handlers and refuse both read them afterwards. A refusal ends in
 * presenter.submitExam, and showSuccess then posts an UpdateIApproveListEvent and closes the
 * screen. The static helpers give the listener classes in the unnamed package the detail,
 * presenter, popup, activity and window alpha.
 */
package com.quasanix.work.approval;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.utils.TypeConvertUtils;
import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;
import com.quasanix.work.event.UpdateIApproveListEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApproveCommentsItemListener;
import unnamed.ApproveProcessAdapter;
import unnamed.ImageViewerOwner;
import unnamed.ReimbursementApproveListener;
import unnamed.ReimbursementDetailAdapter;
import unnamed.ReimbursementDetailPresenter;
import unnamed.ReimbursementDismissListener;
import unnamed.ReimbursementRefusePopupDismissListener;
import unnamed.ReimbursementImageAdapter;
import unnamed.ReimbursementResubmitClickListener;

/**
 * 报销详情: the approval of a reimbursement (SUBMIT_EXPENSE) with its items and attachments, opened
 * with the extras approveNo, approveObjId, approveTypeCode, statusType, orgId and isIApprove.
 */
@Route(path = "/work/ReimbursementDetail")
public class ReimbursementDetailActivity extends BaseMVPCompatActivity<ReimbursementDetailPresenter> {

    /**
     * Butter Knife fills this field and the other bound views below through
     * ReimbursementDetailActivity_ViewBinding, and its unbind sets them back to null.
     */
    @BindView(R2.id.avatar)
    public CircleImageView avatar;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_status)
    public TextView tvStatus;
    @BindView(R2.id.tv_article_detail)
    public TextView tvDetail;
    @BindView(R2.id.rv_reimburse)
    public RecyclerView rvReimburse;
    @BindView(R2.id.tvTotal)
    public TextView tvTotal;
    @BindView(R2.id.rv_image)
    public RecyclerView rvImage;
    @BindView(R2.id.rv_step)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_approve)
    public LinearLayout llApprove;
    @BindView(R2.id.tv_refuse)
    public TextView tvRefuse;
    @BindView(R2.id.tv_agree)
    public TextView tvAgree;

    /**
     * Read from the launching intent in initData; approveObjId is also sent again in the refuse
     * request.
     */
    public String approveNo;
    public String approveObjId;
    public String approveTypeCode;
    public String statusType;
    public String orgId;
    /**
     * True when the viewer is an approver, and false when the extra is absent. It decides whether
     * the agree and refuse bar can show or the applicant's recall and resubmit actions apply.
     */
    public boolean isIApprove;

    /**
     * Null until showDetail runs; onViewClicked ignores every click until it is set.
     */
    public ApprovedDetailBean approvedDetail;
    /**
     * May stay null when showDetail receives no subject bean, and resubmit is then not offered.
     */
    public ArticleDetailBean reimbursement;
    /**
     * Agree popup; the item the user picks is handled by ApproveCommentsItemListener.
     */
    public ApproveCommentsPopup commentsPopup;
    /**
     * Refuse popup; the comment the user picks arrives in refuse as its options string.
     */
    public ApproveCommentsPopup refusePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reimbursement_detail;
    }

    @Override
    public String getTitleText() {
        return "报销详情";
    }

    @Override
    public void initData() {
        // The base setup runs first, before the extras are read and the presenter is used.
        super.initData();
        approveNo = getIntent().getStringExtra("approveNo");
        approveObjId = getIntent().getStringExtra("approveObjId");
        approveTypeCode = getIntent().getStringExtra("approveTypeCode");
        statusType = getIntent().getStringExtra("statusType");
        orgId = getIntent().getStringExtra("orgId");
        isIApprove = getIntent().getBooleanExtra("isIApprove", false);
        // Both popups are created before the detail loads, so they already exist once the agree
        // and refuse buttons become visible.
        commentsPopup = new ApproveCommentsPopup(activity);
        commentsPopup.setOnItemClickListener(new ApproveCommentsItemListener(this));
        refusePopup = new ApproveCommentsPopup(activity);
        refusePopup.setOnItemClickListener(this::refuse);
        // Needs the three ids read above, so it must stay after the extras are read.
        mPresenter.loadApproveDetail(approveNo, approveObjId, approveTypeCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @NonNull
    @Override
    public ReimbursementDetailPresenter initPresenter() {
        return new ReimbursementDetailPresenter();
    }

    /**
     * Returns null if called before showDetail has stored the detail.
     */
    public static ApprovedDetailBean getApprovedDetail(ReimbursementDetailActivity activity) {
        return activity.approvedDetail;
    }

    public static ReimbursementDetailPresenter getPresenter(ReimbursementDetailActivity activity) {
        return activity.mPresenter;
    }

    public static ApproveCommentsPopup getCommentsPopup(ReimbursementDetailActivity activity) {
        return activity.commentsPopup;
    }

    /**
     * Returns the activity reference held by the base class, not this instance cast.
     */
    public static Activity requireActivity(ReimbursementDetailActivity activity) {
        return activity.activity;
    }

    /**
     * Changing the returned attributes alone does not apply them, so the params are written back
     * with setAttributes; 0.6f dims the whole window behind an open popup.
     */
    public static void setWindowAlphaFor(ReimbursementDetailActivity activity, Float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Same effect as setWindowAlphaFor; the refuse path calls it under this name.
     */
    public static void setBackgroundAlpha(ReimbursementDetailActivity activity, Float alpha) {
        setWindowAlphaFor(activity, alpha);
    }

    /**
     * Fills the header from detail, and the item list, total and images only when bean is present.
     * It then shows either the approve bar or the process list.
     */
    public void showDetail(ApprovedDetailBean detail, ArticleDetailBean bean) {
        approvedDetail = detail;
        reimbursement = bean;
        tvName.setText(detail.getApplyUserName());
        String status = detail.getGlobalApproveStatusCode();
        // A global status of EXAM shows a fixed label; every other status shows the server's
        // getGlobalApproveStatus text.
        tvStatus.setText("EXAM".equals(status) ? "待审批" : detail.getGlobalApproveStatus());
        tvStatus.setTextColor(detail.getStatusColor());
        // The default user icon shows while the avatar loads; dontAnimate turns off Glide's
        // transition.
        Glide.with(activity).load(detail.getApplyUserLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate()).into(avatar);
        // Two lines: the approval number, then the text TypeConvertUtils gives for the approval
        // type.
        tvDetail.setText(detail.getApproveNo() + "\n" + TypeConvertUtils.Companion.getApproveTypeText(detail.getApproveType()));
        // With a null bean the item list, total and image grid are left unfilled.
        if (bean != null) {
            rvReimburse.setLayoutManager(new LinearLayoutManager(activity));
            rvReimburse.setAdapter(new ReimbursementDetailAdapter(bean.getReimbursementDetailVOList()));
            tvTotal.setText("总报金额(元): " + subZeroAndDot(bean.getTotal()));
            ReimbursementImageAdapter imageAdapter = new ReimbursementImageAdapter(bean.getImages());
            imageAdapter.setOnItemClickListener(new ImageViewerOwner(this));
            // Attachments are laid out four to a row, and a tap on one goes to ImageViewerOwner.
            rvImage.setLayoutManager(new GridLayoutManager(activity, 4));
            rvImage.setAdapter(imageAdapter);
        }
        // The current step's status is checked here, not the global one. An approver on an EXAM
        // step gets the agree and refuse bar with the process list hidden; in every other case the
        // process list shows and the bar is hidden.
        boolean approving = "EXAM".equals(detail.getCurrentApproveStatusCode()) && isIApprove;
        llApprove.setVisibility(approving ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(approving ? View.GONE : View.VISIBLE);
        if (!approving) {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // A new adapter and layout manager are set each time showDetail runs.
            BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(detail.getApproveProcess());
        }
        // The applicant may recall a pending reimbursement, or resubmit a recalled or refused one.
        if (!isIApprove && "EXAM".equals(status)) {
            // Recall is offered only to a non-approver while the global status is EXAM.
            setRightTitle("撤销", new ReimbursementApproveListener(this));
        } else if (!isIApprove && ("RECALL".equals(status) || "REFUSE".equals(status)) && bean != null) {
            // Resubmit needs the subject bean, because it is handed to the listener.
            setRightTitle("重新提交", new ReimbursementResubmitClickListener(this, bean));
        }
    }

    /**
     * Sends a REFUSE decision with the picked comment. The user type code and approval type code
     * come from approvedDetail, so this must run after showDetail. The refuse popup is dismissed
     * after the request is passed to the presenter.
     */
    public void refuse(String options) {
        Map<String, String> map = new HashMap<>();
        map.put("approveObjId", approveObjId);
        map.put("approveStatusCode", "REFUSE");
        map.put("approveUserTypeCode", approvedDetail.getApproveUserTypeCode());
        map.put("approveTypeCode", approvedDetail.getApproveTypeCode());
        map.put("options", options);
        mPresenter.submitExam(map);
        refusePopup.dismiss();
    }

    // Approve or refuse went through.
    public void showSuccess() {
        // The event is posted before finish so that listening screens can reload their approval
        // lists.
        EventBus.getDefault().post(new UpdateIApproveListEvent());
        finish();
    }

    // Recall went through.
    public void onActionSuccess() {
        ToastUtils.showToast("撤销成功");
        finish();
    }

    /**
     * All three bound views come here; nothing happens until the detail has loaded.
     */
    @OnClick({R2.id.avatar, R2.id.tv_refuse, R2.id.tv_agree})
    public void onViewClicked(View view) {
        if (approvedDetail == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_agree) {
            // The window is dimmed before the popup shows, and a new dismiss listener replaces any
            // earlier one each time.
            setWindowAlphaFor(this, 0.6f);
            commentsPopup.setOnDismissListener(new ReimbursementDismissListener(this));
            commentsPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.tv_refuse) {
            // Same dimming and show sequence as the agree branch, but for the refuse popup.
            setBackgroundAlpha(this, 0.6f);
            refusePopup.setOnDismissListener(new ReimbursementRefusePopupDismissListener(this));
            refusePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.avatar) {
            // Opens the applicant's main page, passing the applicant's id as user_id.
            ARouter.getInstance().build("/app/otherMainPage")
                    .withString("user_id", approvedDetail.getApplyUserId())
                    .navigation();
        }
    }
}

/*
 * Shows one moment approval. initData reads the intent extras, builds the comments popup and asks
 * the presenter for the detail. showDetail fills the header with the applicant, the status and the
 * moment text, and shows either the approve/refuse bar or the process list. Approve and refuse
 * store PASS or REFUSE in approveStatusCode, dim the window and open the popup. The popup's item
 * and dismiss listeners are given this activity and reach its state through the static accessors.
 * onSubmitSuccess posts a list event and closes.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.quasanix.common.utils.TypeConvertUtils;
import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;
import com.quasanix.work.event.UpdateIApproveListEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApprovalPresenter;
import unnamed.ApproveOptionListener;
import unnamed.ApproveProcessAdapter;
import unnamed.ApprovedMomentPopupDismissListener;

/**
 * 圈子审批详情: the approval of an organization moment (ORG_MOMENT), opened with the extras
 * approveNo, approveObjId, approveTypeCode, orgId and isIApprove.
 */
@Route(path = "/work/IApprovedMoment")
public class IApprovedMomentActivity extends BaseMVPCompatActivity<ApprovalPresenter> {

    @BindView(R2.id.avatar)
    public CircleImageView avatar;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.tv_status)
    public TextView tvStatus;
    @BindView(R2.id.tv_article_detail)
    public TextView tvArticleDetail;
    @BindView(R2.id.tv_preview)
    public TextView tvPreview;
    @BindView(R2.id.tv_refuse)
    public TextView tvRefuse;
    @BindView(R2.id.tv_agree)
    public TextView tvAgree;
    @BindView(R2.id.rv_step)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_approve)
    public LinearLayout llApprove;

    public String approveNo;
    public String approveObjId;
    public String approveTypeCode;
    public String orgId;
    /**
     * Read from the isIApprove extra, false if absent; the approve bar needs it true and the
     * current step in EXAM.
     */
    public boolean isIApprove;

    /**
     * Null until showDetail runs; refuse, agree and avatar taps do nothing while it is null.
     */
    public ApprovedDetailBean approveBean;
    /**
     * Preview needs this; it may stay null after showDetail.
     */
    public ArticleDetailBean momentDetail;
    public ApproveCommentsPopup commentsPopup;
    /**
     * PASS or REFUSE, set by the button that opened the popup; it is empty until then.
     */
    public String approveStatusCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_iapproved_moment;
    }

    @Override
    public String getTitleText() {
        return "圈子审核";
    }

    @Override
    public void initData() {
        super.initData();
        approveNo = getIntent().getStringExtra("approveNo");
        approveObjId = getIntent().getStringExtra("approveObjId");
        approveTypeCode = getIntent().getStringExtra("approveTypeCode");
        orgId = getIntent().getStringExtra("orgId");
        isIApprove = getIntent().getBooleanExtra("isIApprove", false);
        // Built before the load request so it already exists once showDetail can reveal the
        // buttons.
        commentsPopup = new ApproveCommentsPopup(activity);
        commentsPopup.setOnItemClickListener(new ApproveOptionListener(this));
        mPresenter.loadApproveDetail(approveNo, approveObjId, approveTypeCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @NonNull
    @Override
    public ApprovalPresenter initPresenter() {
        return new ApprovalPresenter();
    }

    /**
     * These static accessors let listener classes that hold only the activity read its state and
     * presenter.
     */
    public static ApprovedDetailBean getApproveBean(IApprovedMomentActivity activity) {
        return activity.approveBean;
    }

    public static String getApproveStatusCode(IApprovedMomentActivity activity) {
        return activity.approveStatusCode;
    }

    public static ApprovalPresenter getPresenter(IApprovedMomentActivity activity) {
        return activity.mPresenter;
    }

    public static ApproveCommentsPopup getApproveCommentsPopup(IApprovedMomentActivity activity) {
        return activity.commentsPopup;
    }

    /**
     * Window alpha 0.6 dims the screen while the popup shows; 1.0 restores it.
     */
    public static void setWindowAlpha(IApprovedMomentActivity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void showDetail(ApprovedDetailBean detail, ArticleDetailBean moment) {
        approveBean = detail;
        momentDetail = moment;
        tvName.setText(detail.getApplyUserName());
        // Shows 待审批 when the global status is EXAM, otherwise the detail's own status text.
        tvStatus.setText("EXAM".equals(detail.getGlobalApproveStatusCode()) ? "待审批" : detail.getGlobalApproveStatus());
        tvStatus.setTextColor(detail.getStatusColor());
        Glide.with(activity).load(detail.getApplyUserLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate()).into(avatar);
        // The third line is the moment text, left empty when no moment or no content came back.
        tvArticleDetail.setText(detail.getApproveNo() + "\n" + TypeConvertUtils.Companion.getApproveTypeText(detail.getApproveType())
                + "\n" + (moment == null || moment.getContent() == null ? "" : moment.getContent()));
        // Only an approver with the current step in EXAM gets the buttons; everyone else sees the
        // process list.
        boolean approving = "EXAM".equals(detail.getCurrentApproveStatusCode()) && isIApprove;
        llApprove.setVisibility(approving ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(approving ? View.GONE : View.VISIBLE);
        if (!approving) {
            // A fresh adapter is set on each bind that shows the list.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(detail.getApproveProcess());
        }
    }

    public void onSubmitSuccess() {
        // Posts UpdateIApproveListEvent for its subscribers, then closes.
        EventBus.getDefault().post(new UpdateIApproveListEvent());
        finish();
    }

    @OnClick({R2.id.avatar, R2.id.tv_preview, R2.id.tv_refuse, R2.id.tv_agree})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_preview) {
            // Preview checks only momentDetail, not approveBean, and opens the moment by its id.
            if (momentDetail != null) {
                ARouter.getInstance().build("/app/momentDetail")
                        .withString("moment_id", momentDetail.getId())
                        .navigation();
            }
        } else if (approveBean == null) {
            // Every other tap needs the detail, so all of them stop here until it has loaded.
            return;
        } else if (id == R.id.tv_refuse || id == R.id.tv_agree) {
            // Remembers which button opened the popup so its handler can tell PASS from REFUSE.
            approveStatusCode = id == R.id.tv_agree ? "PASS" : "REFUSE";
            setWindowAlpha(this, 0.6f);
            // Set again on each open so the window is restored however the popup closes.
            commentsPopup.setOnDismissListener(new ApprovedMomentPopupDismissListener(this));
            commentsPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.avatar) {
            ARouter.getInstance().build("/app/otherMainPage")
                    .withString("user_id", approveBean.getApplyUserId())
                    .navigation();
        }
    }
}

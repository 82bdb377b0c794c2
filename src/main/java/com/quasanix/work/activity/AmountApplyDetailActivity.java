package com.quasanix.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.AmountApplyBean;
import com.quasanix.work.bean.ApprovedDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AmountApplyDismissListener;
import unnamed.AmountApplyAgreeDismissListener;
import unnamed.AmountApplyObserver;
import unnamed.AmountApplyObserver2;
import unnamed.ApprovedDetailObserver;
import unnamed.CancelApplyObserver;
import unnamed.AmountApplyApproveOptionClickListener;

/**
 * Detail screen for a fund-use approval ("USE_FUND"). The approval number and object id come from
 * the intent extras read in initData.
 */
@Route(path = "/work/amountApplyDetail")
public class AmountApplyDetailActivity extends BaseCompatActivity {

    @BindView(R2.id.text_title)
    public TextView textTitle;
    @BindView(R2.id.right_text)
    public TextView rightText;
    @BindView(R2.id.right_icon)
    public ImageView rightIcon;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.toolbar_line)
    public View toolbarLine;
    @BindView(R2.id.userIcon)
    public CircleImageView userIcon;
    @BindView(R2.id.approveName)
    public TextView approveName;
    @BindView(R2.id.tvStatus)
    public TextView tvStatus;
    @BindView(R2.id.tvApprovalNo)
    public TextView tvApprovalNo;
    @BindView(R2.id.tv_approve_amount)
    public TextView tvApproveAmount;
    @BindView(R2.id.tv_amount_using)
    public TextView tvAmountUsing;
    @BindView(R2.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R2.id.tv_account)
    public TextView tvAccount;
    @BindView(R2.id.tv_account_type)
    public TextView tvAccountType;
    @BindView(R2.id.rv_amount_apply)
    public RecyclerView rvAmountApply;
    @BindView(R2.id.tv_refuse)
    public TextView tvRefuse;
    @BindView(R2.id.tv_agree)
    public TextView tvAgree;
    @BindView(R2.id.tv_mark)
    public TextView tvMark;
    @BindView(R2.id.ll_before_approve)
    public LinearLayout llBeforeApprove;
    @BindView(R2.id.ll_approve)
    public LinearLayout llApprove;
    @Override
    public String getTitleText() {
        return "资金申请";
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
        ActivityListManager.getInstance().pushActivity(this);
        Intent intent = getIntent();
        approveNo = intent.getStringExtra("approveNo");
        approveObjId = intent.getStringExtra("approveObjId");
        // Both flags default to false when the extra is absent.
        isIApprove = intent.getBooleanExtra("isIApprove", false);
        isCopyToMe = getIntent().getBooleanExtra("isCopyToMe", false);
        orgId = getIntent().getStringExtra("orgId");

        // The approval number is shown from the intent straight away, before any network result
        // arrives.
        tvApprovalNo.setText(approveNo);
        loadDetails();
        // The popup is created here, so refuse/agree clicks must not be reachable before initData
        // runs.
        setupCommentsPopup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amount_apply_detail;
    }

    /**
     * Two independent requests with no ordering between them. Each result is handed to its own
     * observer together with this activity and mRxManager.
     */
    public final void loadDetails() {
        NetworkManager.getRetrofit().create(WorkService.class)
                .detailOrgMemberApproveApply(approveNo, approveObjId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ApprovedDetailObserver(this, mRxManager));


        NetworkManager.getRetrofit().create(WorkService.class)
                .getAmountApplyDetail(approveObjId, "USE_FUND")
                .compose(RxHelper.applySchedulers())
                .subscribe(new AmountApplyObserver(this, mRxManager));
    }

    public String approveNo;
    public String approveObjId;
    public String orgId;
    public boolean isIApprove;
    public boolean isCopyToMe;
    public ApprovedDetailBean approvedDetail;
    public AmountApplyBean amountApplyBean;

    /**
     * Empty until a refuse or agree click sets it to "REFUSE" or "PASS". It is assigned before the
     * popup opens.
     */
    public String approveResult = "";

    @OnClick({R2.id.tv_refuse, R2.id.tv_agree, R2.id.tv_mark, R2.id.userIcon})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_refuse) {
            approveResult = "REFUSE";
            // Dims the window to 60% while the comments popup is showing.
            setWindowAlpha(0.6f);
            approveCommentsPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            // Each click installs a new dismiss listener, replacing the one from an earlier click.
            approveCommentsPopup.setOnDismissListener(new AmountApplyDismissListener(this));
        } else if (view.getId() == R.id.tv_agree) {
            approveResult = "PASS";
            setWindowAlpha(0.6f);
            approveCommentsPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            approveCommentsPopup.setOnDismissListener(new AmountApplyAgreeDismissListener(this));
        } else if (view.getId() == R.id.tv_mark) {

            // Both of these branches read approvedDetail, so it must be assigned before these
            // views can be clicked.
            ARouter.getInstance().build("/chat/chat")
                    .withString("chat_id", approvedDetail.getApplyUserId())
                    .withBoolean("is_group", false)
                    .navigation();

        } else if (view.getId() == R.id.userIcon) {
            ARouter.getInstance().build("/app/otherMainPage")
                    .withString("user_id", approvedDetail.getApplyUserId())
                    .navigation();
        }
    }

    /**
     * The recall body uses the same type code, "USE_FUND", as the detail request.
     */
    public void recallApply() {
        Map<String, Object> submitInfo = new HashMap<>();
        submitInfo.put("approveObjId", approveObjId);
        submitInfo.put("approveTypeCode", "USE_FUND");

        showProgressDialog("撤销中");
        NetworkManager.getRetrofit().create(WorkService.class).commonRecall(NetworkManager.toRequestBody(submitInfo))
                .compose(RxHelper.applySchedulers())
                .subscribe(new CancelApplyObserver(this, mRxManager));
    }


    /**
     * The caller builds submitInfo; this method only wraps it as a request body.
     */
    public void submitApproval(Map<String, Object> submitInfo) {
        showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).commonExam(NetworkManager.toRequestBody(submitInfo))
                .compose(RxHelper.applySchedulers())
                .subscribe(new AmountApplyObserver2(this, mRxManager));
    }

    public ApproveCommentsPopup approveCommentsPopup;

    /**
     * Only the first call creates the popup and registers the option listener. Later calls just
     * dismiss the existing popup.
     */
    public final void setupCommentsPopup() {
        if (approveCommentsPopup != null) {
            approveCommentsPopup.dismiss();
            return;
        }
        approveCommentsPopup = new ApproveCommentsPopup(activity);
        approveCommentsPopup.setOnItemClickListener(new AmountApplyApproveOptionClickListener(this));
    }


    /**
     * The Float is unboxed on assignment, so passing null throws. 1.0f is fully opaque.
     */
    public final void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static void applyWindowAlpha(AmountApplyDetailActivity activity, float alpha) {
        activity.setWindowAlpha(alpha);
    }

    public static ApprovedDetailBean getApprovedDetail(AmountApplyDetailActivity activity) {
        return activity.approvedDetail;
    }

    public static void setApprovedDetail(AmountApplyDetailActivity activity, ApprovedDetailBean bean) {
        activity.approvedDetail = bean;
    }

    public static AmountApplyBean getAmountApplyBean(AmountApplyDetailActivity activity) {
        return activity.amountApplyBean;
    }

    public static void setAmountApplyBean(AmountApplyDetailActivity activity, AmountApplyBean bean) {
        activity.amountApplyBean = bean;
    }

    public static String getApproveResult(AmountApplyDetailActivity activity) {
        return activity.approveResult;
    }

    public static String getApproveOrgId(AmountApplyDetailActivity activity) {
        return activity.orgId;
    }

    public static ApproveCommentsPopup getApproveCommentsPopup(AmountApplyDetailActivity activity) {
        return activity.approveCommentsPopup;
    }

    public static boolean isCopyToMe(AmountApplyDetailActivity activity) {
        return activity.isCopyToMe;
    }

    public static boolean isIApprove(AmountApplyDetailActivity activity) {
        return activity.isIApprove;
    }

    // The activity itself, as a context for Glide and layout managers.
    public static Activity getHostActivity(AmountApplyDetailActivity activity) {
        return activity.activity;
    }

    public static Activity getContextActivity(AmountApplyDetailActivity activity) {
        return activity.activity;
    }

    public static Activity getOwnerActivity(AmountApplyDetailActivity activity) {
        return activity.activity;
    }
}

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.utils.TypeConvertUtils;
import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApprovedActivityDetailBean;
import com.quasanix.work.bean.ApprovedDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ActResubmitClickListener;
import unnamed.ApprovedActClickListener;
import unnamed.ApprovedActDismissListener;
import unnamed.ApprovedActPresenter;
import unnamed.ApproveOptionClickListener;
import unnamed.ApproveProcessAdapter;

/**
 * 文件名: IApprovedActActivity
 * 描述: 对应包含活动流程的审批的详情页
 */
@Route(path = "/work/IApprovedAct")
public class IApprovedActActivity extends BaseMVPCompatActivity<ApprovedActPresenter> {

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
    @BindView(R2.id.tv_mark)
    public TextView tvMark;
    @BindView(R2.id.tvLeft)
    public TextView tvLeft;
    @BindView(R2.id.llNo)
    public LinearLayout llNo;
    @BindView(R2.id.tvApprovalType)
    public TextView tvApprovalType;
    @BindView(R2.id.tvApprovalTypeValue)
    public TextView tvApprovalTypeValue;
    @BindView(R2.id.llType)
    public LinearLayout llType;
    @BindView(R2.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R2.id.tvStartTimeValue)
    public TextView tvStartTimeValue;
    @BindView(R2.id.llStartTime)
    public LinearLayout llStartTime;
    @BindView(R2.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R2.id.tvEndTimeValue)
    public TextView tvEndTimeValue;
    @BindView(R2.id.llEndTime)
    public LinearLayout llEndTime;
    @BindView(R2.id.tvActName)
    public TextView tvActName;
    @BindView(R2.id.tvActNameValue)
    public TextView tvActNameValue;
    @BindView(R2.id.llActName)
    public LinearLayout llActName;

    public ApprovedDetailBean mDetail;
    public ApprovedActivityDetailBean actDetail;
    public ApproveCommentsPopup commentsPopup;
    public String actionCode = "";
    public boolean isApproveMode;
    public String orgId;

    @Autowired(name = "approveNo")
    public String approveNo;
    @Autowired(name = "approveObjId")
    public String approveObjId;
    @Autowired(name = "approveTypeCode")
    public String approveTypeCode;
    public boolean copiedToMe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_iapproved_act;
    }

    @Override
    public String getTitleText() {
        return "\u6d3b\u52a8\u5ba1\u6838";
    }

    @Override
    public void initData() {
        super.initData();
        // inject fills approveNo, approveObjId and approveTypeCode from the intent extras. It must
        // run before loadApproveDetail below, which reads those three fields.
        ARouter.getInstance().inject(IApprovedActActivity.this);
        ActivityListManager.getInstance().pushActivity(this);
        // The extra keys differ from the field names: "isIApprove" sets approve mode and
        // "isCopyToMe" sets copiedToMe. Both default to false when the extra is absent. orgId is
        // null when its extra is absent.
        isApproveMode = getIntent().getBooleanExtra("isIApprove", false);
        copiedToMe = getIntent().getBooleanExtra("isCopyToMe", false);
        orgId = getIntent().getStringExtra("orgId");
        mPresenter.loadApproveDetail(approveNo, approveObjId, approveTypeCode);

        // The popup is created here, before any detail arrives, so showApprovePopup can use
        // commentsPopup without a null check.
        showCommentsPopup();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    public void onRecallSuccess() {
        ToastUtils.showToast("\u64a4\u9500\u6210\u529f");
        finish();
    }

    public void onSubmitSuccess() {
        finish();
    }

    @Override
    @NonNull
    public ApprovedActPresenter initPresenter() {
        return new ApprovedActPresenter();
    }

    // Creates the comments popup on first call; later calls only dismiss the existing one.
    public final void showCommentsPopup() {
        if (commentsPopup != null) {
            commentsPopup.dismiss();
            return;
        }
        commentsPopup = new ApproveCommentsPopup(activity);
        commentsPopup.setOnItemClickListener(new ApproveOptionClickListener(this));
    }

    /**
     * The action code is stored even before the detail loads, but nothing is shown until bindData
     * has set mDetail. The window is dimmed to 0.6 before showing, and the dismiss listener is
     * attached again on every show.
     */
    public final void showApprovePopup(String action, View view) {
        actionCode = action;
        if (mDetail == null) {
            return;
        }
        setWindowAlpha(0.6f);
        commentsPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        commentsPopup.setOnDismissListener(new ApprovedActDismissListener(this));
    }

    /**
     * Alpha applies to the whole activity window, from 0.0 to 1.0. For example, 0.6 draws the page
     * at 60% opacity behind the popup.
     */
    public final void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Keeps both beans for the later preview, mark and avatar clicks. data, activityDetail and the
     * global status code must be non-null, because they are dereferenced without checks.
     */
    public void bindData(ApprovedDetailBean data, ApprovedActivityDetailBean activityDetail) {
        mDetail = data;
        actDetail = activityDetail;
        tvName.setText(data.getApplyUserName());
        String statusCode = data.getGlobalApproveStatusCode();

        // The "EXAM" status shows a fixed label. Every other status shows the server's own status
        // text.
        if (data.getGlobalApproveStatusCode().equals("EXAM")) {
            tvStatus.setText("\u5f85\u5ba1\u6279");
        } else {
            tvStatus.setText(data.getGlobalApproveStatus());
        }

        tvStatus.setTextColor(data.getStatusColor());

        Glide.with(activity)
                .load(data.getApplyUserLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate())
                .into(avatar);
        tvArticleDetail.setText(data.getApproveNo());
        tvApprovalTypeValue.setText(TypeConvertUtils.Companion.getApproveTypeText(data.getApproveType()));
        tvStartTimeValue.setText(activityDetail.getStartTime());
        tvEndTimeValue.setText(activityDetail.getEndTime());
        tvActNameValue.setText((activityDetail).getName());
        String currentApproveStatusCode = data.getCurrentApproveStatusCode();

        // Three layouts. A copied-to-me view always shows the read-only process list. Otherwise an
        // approver whose current step is "EXAM" gets the approve bar instead of the list.
        if (!copiedToMe) {
            if ("EXAM".equals(currentApproveStatusCode) && isApproveMode) {
                llApprove.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                llApprove.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(data.getApproveProcess());
            }
            // The chat mark is hidden when the applicant is the signed-in user. The click handler
            // repeats this check.
            if (mDetail.getApplyUserId().equals(UserManager.getUserInfo().getId())) {
                tvMark.setVisibility(View.GONE);
            } else {
                tvMark.setVisibility(View.VISIBLE);
            }
            // In the applicant's view, a pending request offers revoke, and a recalled or refused
            // one offers resubmit with the same activity detail. The status codes exclude each
            // other, so at most one right title is set.
            if (data.getGlobalApproveStatusCode().equals("EXAM") && !isApproveMode) {
                setRightTitle("\u64a4\u9500", new ApprovedActClickListener(this));
            }
            if ((data.getGlobalApproveStatusCode().equals("RECALL") || data.getGlobalApproveStatusCode().equals("REFUSE")) && !isApproveMode) {
                setRightTitle("\u91cd\u65b0\u63d0\u4ea4", new ActResubmitClickListener(this, activityDetail));
            }
        } else {
            // The copied-to-me view gets the same process list but no toolbar action, and tvMark
            // keeps its layout visibility.
            llApprove.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(data.getApproveProcess());
        }
    }

    /**
     * The annotation uses R2 ids, while the comparisons below use R ids, because only R2 values
     * are usable as annotation constants in a library module.
     */
    @OnClick({R2.id.tv_preview, R2.id.tv_refuse, R2.id.tv_agree, R2.id.tv_mark, R2.id.avatar})
    public void onViewClicked(View view) {
        int id = view.getId();

        if(id == R.id.tv_preview) {
            // The tap is ignored until the activity detail has loaded.
            if (actDetail != null) {
                ARouter.getInstance().build("/work/ActPreview")
                        .withSerializable("detailBean", actDetail)
                        .navigation();
            }
            return;
        }

        if(id == R.id.tv_refuse) {
            showApprovePopup("REFUSE", view);
            return;
        }

        if(id == R.id.tv_agree) {
            showApprovePopup("PASS", view);
            return;
        }

        if(id == R.id.tv_mark) {
            // mDetail must already be bound here, since its applicant id is read without a null
            // check.
            if (!mDetail.getApplyUserId().equals(UserManager.getUserInfo().getId())) {
                ARouter.getInstance().build("/chat/chat")
                        .withString("chat_id", mDetail.getApplyUserId())
                        .withBoolean("is_group", false)
                        .navigation();
            }
            return;
        }

        // This path also reads mDetail unchecked, so an avatar tap before bindData fails.
        if(id == R.id.avatar) {
            ARouter.getInstance().build("/app/otherMainPage")
                    .withString("user_id", mDetail.getApplyUserId())
                    .navigation();
            return;
        }
    }

    public static ApprovedDetailBean getApprovedDetail(IApprovedActActivity activity) {
        return activity.mDetail;
    }

    public static String getActionCode(IApprovedActActivity activity) {
        return activity.actionCode;
    }

    public static ApprovedActPresenter getPresenter(IApprovedActActivity activity) {
        return activity.mPresenter;
    }

    public static ApprovedActPresenter getPresenterRef(IApprovedActActivity activity) {
        return activity.mPresenter;
    }

    public static ApproveCommentsPopup getCommentsPopup(IApprovedActActivity activity) {
        return activity.commentsPopup;
    }

    public static void setWindowAlphaFor(IApprovedActActivity activity, Float alpha) {
        activity.setWindowAlpha(alpha);
    }

    public static String getOrgId(IApprovedActActivity activity) {
        return activity.orgId;
    }
}

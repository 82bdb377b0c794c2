/*
 * Shows one approval record for a club and lets the current user approve, refuse, withdraw or
 * resubmit it. initData injects the routing fields and the isIApprove flag, then asks the
 * presenter to load the record. showDetail takes the loaded detail and article, stores both, and
 * fills the header and status mark. It then shows either the opinion form or the list of process
 * steps, and sets the title bar action. The agree and refuse buttons send the opinion through the
 * presenter. onOperationSuccess broadcasts a list update and closes the screen.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.utils.TypeConvertUtils;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import com.quasanix.work.event.UpdateIApproveListEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApproveProcessAdapter;
import unnamed.WithdrawClickListener;
import unnamed.ResubmitClickListener;
import unnamed.SocietyReviewDetailPresenter;

/**
 * @description: 审核管理-审核详情-社团
 **/
public class SocietyReviewDetailActivity extends BaseMVPCompatActivity<SocietyReviewDetailPresenter> {



    /**
     * Null until showDetail runs; while it is null, submitApprove returns without a message.
     */
    public ApprovedDetailBean approvedDetail;
    /**
     * Null until showDetail runs; while it is null, the preview button does nothing.
     */
    public ArticleDetailBean articleDetail;

    @Autowired(name = "approveNo")
    public String approveNo;

    @Autowired(name = "approveObjId")
    public String approveObjId;//审批关联对象主键（社团的主键)

    @Autowired(name = "approveTypeCode")
    public String approveTypeCode;//审批类型

    @Autowired(name = "statusType")
    public String statusType;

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
    @BindView(R2.id.et_opinion)
    public EditText etOpinion;//审批意见
    @BindView(R2.id.tv_refuse)
    public TextView tvRefuse;//拒绝
    @BindView(R2.id.tv_agree)
    public TextView tvAgree;
    @BindView(R2.id.rv_step)
    public RecyclerView recyclerView;

    @BindView(R2.id.ll_before_approve)
    public LinearLayout llBeforeApprove;//当审批流程的状态编码等于EXAM并且该审批单属于登录用户的时才显示

    @BindView(R2.id.tv_mark)
    public TextView tvMark;
    /**
     * Taken from the boolean extra "isIApprove", default false. Together with the current status
     * code it chooses between the form and the process list, and which title action appears.
     */
    public boolean iApprove;//是否是我的审批

    // Exposes the presenter to helper classes outside this package
    public static BasePresenter getPresenter(SocietyReviewDetailActivity activity) {
        // Static accessor that hands out the given activity's mPresenter to code that holds only
        // the activity reference.
        return activity.mPresenter;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must come before the load call below, because that call reads approveNo,
        // approveObjId and approveTypeCode. Reordering would send nulls, as would any extra
        // missing from the intent.
        ARouter.getInstance().inject(this);
        iApprove = getIntent().getBooleanExtra("isIApprove",false);
        mPresenter.loadApproveDetail(approveNo,approveObjId,approveTypeCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_society_review_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }


    //获取审批详情
    public void loadDetail() {

        // Re-issues the same request as initData with the fields already injected, for example to
        // refresh the screen after an action.
        mPresenter.loadApproveDetail(approveNo,approveObjId,approveTypeCode);
    }

    @NonNull
    @Override
    public SocietyReviewDetailPresenter initPresenter() {
        return new SocietyReviewDetailPresenter();
    }

    @Override
    public String getTitleText() {
        return "社团";
    }


    @OnClick({R2.id.tv_preview, R2.id.tv_refuse, R2.id.tv_agree})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_preview) {
            // Opens the "/app/webView" route with the article's OSS url and a visible toolbar, but
            // only once an article has been loaded.
            if (articleDetail != null) {
                ARouter.getInstance()
                        .build("/app/webView")
                        .withString("url", articleDetail.getContextOssUrl())
                        .withBoolean("showToolbar", true)
                        .navigation();
            }
        } else if (id == R.id.tv_refuse) {
            //拒绝
            submitApprove("REFUSE");
        } else if (id == R.id.tv_agree) {
            //同意
            submitApprove("PASS");
        }
    }

    /**
     * 审批
     *
     * @param code 审批后的状态
     */
    public final void submitApprove(String code) {
        if (approvedDetail == null) {
            return;
        }

        // Trimming makes a whitespace-only opinion count as empty: "   " becomes "" and the toast
        // is shown instead of submitting.
        String opinion = etOpinion.getText().toString().trim();
        if (TextUtils.isEmpty(opinion)) {
            ToastUtils.showToast("审批意见不能为空");
            return;
        }
        // The ids and type codes come from the loaded detail, not from the injected intent fields.
        // code is "PASS" or "REFUSE", as passed from onViewClicked.
        Map<String, Object> map = new HashMap<>();
        map.put("approveObjId", approvedDetail.getApproveObjId());//审批关联对象主键
        map.put("approveStatusCode", code);
        map.put("approveUserTypeCode", approvedDetail.getApproveUserTypeCode());//审批人身份标识
        map.put("approveTypeCode", approvedDetail.getApproveTypeCode());//审批类型
        map.put("options", opinion);//审批意见
        mPresenter.examApproval(map);
    }

    /**
     * 显示文章
     *
     * @param detailBean
     * @param articleDetailBean
     */
    public void showDetail(ApprovedDetailBean detailBean, ArticleDetailBean articleDetailBean) {
        this.approvedDetail = detailBean;
        this.articleDetail = articleDetailBean;
        // Both beans must be non-null, and the global status code must be non-null because equals
        // is called on it directly.
        tvName.setText(detailBean.getApplyUserName());
        String s = detailBean.getGlobalApproveStatusCode();
        tvStatus.setText(detailBean.getGlobalApproveStatus());
        tvStatus.setTextColor(detailBean.getStatusColor());
        //当全局状态码等于EXAM时需要隐藏此view
        tvMark.setVisibility(!s.equals("EXAM") ? View.VISIBLE : View.GONE);
        if (s.equals("PASS")) {
            tvMark.setTextColor(0xFF0FBE89);
            tvMark.setText("已同意");
            tvMark.setBackgroundResource(R.drawable.app_approve_exam);
        } else if (s.equals("REFUSE")) {
            tvMark.setTextColor(0xFFF24724);
            tvMark.setText("已拒绝");
            tvMark.setBackgroundResource(R.drawable.app_approve_refused);
        } else if (s.equals("RECALL")) {
            //已撤销
            tvMark.setTextColor(0xFF999999);
            tvMark.setText("已撤销");
            tvMark.setBackgroundResource(R.drawable.app_approve_agreed);
        }
        Glide.with(activity).load(detailBean.getApplyUserLogo()).apply(new RequestOptions()
                .placeholder(R.drawable.icon_default_user).dontAnimate()).into(avatar);
        // Three lines: the approval number, the display text for the approval type, and the
        // article title.
        tvArticleDetail.setText(detailBean.getApproveNo() + "\n" + TypeConvertUtils.Companion.getApproveTypeText(detailBean.getApproveType()) + "\n" + articleDetailBean.getTitle());
        String currentStatusCode = detailBean.getCurrentApproveStatusCode();//审批状态码
        // With an empty current code the method stops here. The form, the process list and the
        // title action are then left exactly as the layout or an earlier call set them.
        if (TextUtils.isEmpty(currentStatusCode)) {
            return;
        }
        // Example: with EXAM and iApprove true, the opinion form shows and the step list is
        // hidden. With EXAM and iApprove false, the list shows and the withdraw action "撤销" is
        // added below.
        if ("EXAM".equals(currentStatusCode) && iApprove) {
            //是我的待审批列表点进去的
            llBeforeApprove.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llBeforeApprove.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // Each call builds a new adapter and layout manager, so calling showDetail again
            // replaces the old list completely.
            BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> approveProcessAdapter = new ApproveProcessAdapter(R.layout.item_approve_process);
            recyclerView.setAdapter(approveProcessAdapter);
            approveProcessAdapter.setNewData(detailBean.getApproveProcess());
        }
        if (detailBean.getCurrentApproveStatusCode().equals("EXAM") && !iApprove) {
            setRightTitle("撤销", new WithdrawClickListener(this));
        }
        // Resubmit is offered for RECALL in every case, but for REFUSE only when the record is not
        // in the user's own queue. For example, REFUSE with iApprove true adds no title action.
        if (detailBean.getCurrentApproveStatusCode().equals("RECALL") ||
                (detailBean.getCurrentApproveStatusCode().equals("REFUSE") && !iApprove)) {
            //重新提交
            setRightTitle("重新提交", new ResubmitClickListener(this));
        }
    }

    // Recall or approval went through.
    public void onOperationSuccess() {
        // The event is posted before finish so that subscribers to UpdateIApproveListEvent learn
        // of the change even though this screen closes.
        EventBus.getDefault().post(new UpdateIApproveListEvent());
        finish();
    }
}

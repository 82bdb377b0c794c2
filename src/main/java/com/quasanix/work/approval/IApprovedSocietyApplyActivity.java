package com.quasanix.work.approval;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.utils.TypeConvertUtils;
import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.R;
import com.quasanix.work.bean.ApprovedApplySocietyDetailBean;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.event.UpdateOrgApproveListEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApproveProcessAdapter;
import unnamed.ApprovedDismissListener;
import unnamed.ApprovedSocietyApplyClickListener;
import unnamed.ApprovedSocietyApplyRecallClickListener;
import unnamed.ApprovedSocietyApplyPresenter;

@Route(path = "/work/IApprovedSocietyApply")
public class IApprovedSocietyApplyActivity extends BaseMVPCompatActivity<ApprovedSocietyApplyPresenter> {

    @Autowired(name = "approveNo")
    public String approveNo;

    @Autowired(name = "approveObjId")
    public String approveObjId;

    @Autowired(name = "approveTypeCode")
    public String approveTypeCode;

    @Autowired(name = "orgId")
    public String orgId;

    @BindView(R.id.avatar)
    public CircleImageView avatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_article_detail)
    public TextView tvArticleDetail;
    @BindView(R.id.tv_preview)
    public TextView tvPreview;
    @BindView(R.id.tv_refuse)
    public TextView tvRefuse;
    @BindView(R.id.tv_agree)
    public TextView tvAgree;
    @BindView(R.id.rv_step)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_before_approve)
    public LinearLayout llBeforeApprove;
    @BindView(R.id.tv_mark)
    public TextView tvMark;
    @BindView(R.id.llNo)
    public LinearLayout llNo;

    @BindView(R.id.tvApprovalTypeValue)
    public TextView tvApprovalTypeValue;

    @BindView(R.id.llType)
    public LinearLayout llType;

    @BindView(R.id.ll_exprence)
    public LinearLayout llExprence;

    @BindView(R.id.tv_userName)
    public TextView tvUserrName;

    @BindView(R.id.tvJoinReasonValue)
    public TextView tvJoinReasonValue;
    @BindView(R.id.llCampusName)
    public LinearLayout llCampusName;
    @BindView(R.id.tvllCampusNameValye)
    public TextView tvllCampusNameValye;


    public ApprovedDetailBean approvedDetail;
    public String pendingAction = "";
    public boolean isIApprove ;//是否是审批人
    public boolean isCopyToMe ;//是否是抄送给我的
    public boolean isSchoolApprove ;//是否是学校审批

    public boolean showExperience;//是否带有审批经历，false不显示
    public ApproveCommentsPopup commentsPopup;

    // 供外部监听类访问本页状态
    public static ApprovedDetailBean getApprovedDetail(IApprovedSocietyApplyActivity activity) {
        return activity.approvedDetail;
    }

    public static String getPendingAction(IApprovedSocietyApplyActivity activity) {
        return activity.pendingAction;
    }

    public static BasePresenter getPresenter(IApprovedSocietyApplyActivity activity) {
        return activity.mPresenter;
    }

    public static ApproveCommentsPopup getCommentsPopup(IApprovedSocietyApplyActivity activity) {
        return activity.commentsPopup;
    }

    public static BasePresenter getBasePresenter(IApprovedSocietyApplyActivity activity) {
        return activity.mPresenter;
    }

    public void onRevokeSuccess() {
        ToastUtils.showToast("撤销成功");
        finish();
    }

    public void onBackWithRefresh() {
        if (isIApprove) {
            EventBus.getDefault().post(new UpdateOrgApproveListEvent());
        }
        finish();
    }

    public final void initCommentsPopup() {
        if (commentsPopup!=null){
            commentsPopup.dismiss();
        } else{
            commentsPopup = new ApproveCommentsPopup(activity);
            //设置Popup的点击事件监听
            commentsPopup.setOnItemClickListener(new ApprovedSocietyApplyClickListener(this));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_iapproved_society_apply;

    }

    @Override
    public void initView(Bundle savedInstanceState) {


    }


    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        ActivityListManager.getInstance().pushActivity(this);
        isIApprove = getIntent().getBooleanExtra("isIApprove",false);
        isCopyToMe = getIntent().getBooleanExtra("isCopyToMe",false);
        isSchoolApprove = getIntent().getBooleanExtra("isSchoolApprove",false);
        showExperience = getIntent().getBooleanExtra("showExperience",true);//默认是显示的，只有指定哪里不显示
        mPresenter.loadApproveDetail(approveNo, approveObjId, approveTypeCode);
        initCommentsPopup();
    }

    @Override
    public String getTitleText() {

        return showExperience ? "完善入社申请" : "入社申请";
    }

    @OnClick({R.id.tv_preview, R.id.tv_refuse, R.id.tv_agree, R.id.tv_mark,R.id.avatar})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_preview:
                if(approvedDetail!=null) {
                    ARouter.getInstance().build("/work/resumePreview").withString("approveObjId",approvedDetail.getApproveObjId()).navigation();
                }
                break;
            case R.id.tv_refuse:
                showCommentPopup("REFUSE", view);
                break;
            case R.id.tv_agree:
                showCommentPopup("PASS", view);
                break;
            case R.id.tv_mark:
                ARouter.getInstance().build("/chat/chat").withString("chat_id", approvedDetail.getApplyUserId()).withBoolean("is_group", false).navigation();
                break;
            case R.id.avatar:
                ARouter.getInstance().build("/app/otherMainPage").withString("user_id", approvedDetail.getApplyUserId()).navigation();
                break;
        }


    }


    public static void setWindowAlphaOf(IApprovedSocietyApplyActivity activity, Float value) {

        activity.setWindowAlpha(value);
    }

    @NonNull
    @Override
    public ApprovedSocietyApplyPresenter initPresenter() {
        return new ApprovedSocietyApplyPresenter();
    }


    public final void showCommentPopup(String action, View view) {
        pendingAction = action;
        if (approvedDetail == null) {
            return;
        }


        setWindowAlpha(0.6f);
        commentsPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        commentsPopup.setOnDismissListener(new ApprovedDismissListener(this));
    }

    public void bindDetail(ApprovedDetailBean detailBean, ApprovedApplySocietyDetailBean dataBean) {


        hideProgressDialog();
        approvedDetail = detailBean;
        tvName.setText(detailBean.getApplyUserName());
        detailBean.getGlobalApproveStatusCode();
        if(detailBean.getGlobalApproveStatusCode().equals("EXAM")){
            tvStatus.setText("待审批");
        }else {
            tvStatus.setText(detailBean.getGlobalApproveStatus());
        }
        tvStatus.setTextColor(detailBean.getStatusColor());


        //check校区显示

        if (!TextUtils.isEmpty(dataBean.getCampusName())) {

            llCampusName.setVisibility(View.VISIBLE);
            tvllCampusNameValye.setText(dataBean.getCampusName());

        } else {
            llCampusName.setVisibility(View.GONE);
        }


        if (approvedDetail.getApplyUserId().equals(UserManager.getUserInfo().getId())) {
            tvMark.setVisibility(View.GONE);

        } else {
            tvMark.setVisibility(View.VISIBLE);
        }

        Glide.with(activity).load(detailBean.getApplyUserLogo()).apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate()).into(avatar);

        tvArticleDetail.setText(detailBean.getApproveNo());

        tvApprovalTypeValue.setText(TypeConvertUtils.Companion.getApproveTypeText(detailBean.getApproveType()));

        tvJoinReasonValue.setText(dataBean.getJoinReason());

        if (!showExperience) {
            tvUserrName.setText("申请姓名:");
            tvJoinReasonValue.setText(dataBean.getUserName());
            llExprence.setVisibility(View.GONE);
        }

        String approveStatusCode = isSchoolApprove ? detailBean.getGlobalApproveStatusCode() : detailBean.getCurrentApproveStatusCode();
        if (!isCopyToMe){

            if ("EXAM".equals(approveStatusCode) && isIApprove) {
                llBeforeApprove.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                llBeforeApprove.setVisibility(View.GONE);


                recyclerView.setVisibility(View.VISIBLE);

                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(detailBean.getApproveProcess());
            }
            if (detailBean.getGlobalApproveStatusCode().equals("EXAM") && !isIApprove) {

                setRightTitle("撤销", new ApprovedSocietyApplyRecallClickListener(this));

            }
        } else {
            llBeforeApprove.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(detailBean.getApproveProcess());

        }


    }


    /**
     * 设置添加屏幕的背景透明度
     *
     */
    public final void setWindowAlpha(Float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }
}

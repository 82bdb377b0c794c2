/*
 * Shows one article approval and lets the user act on it. initData reads the intent extras, builds
 * the comments popup and asks the presenter for the detail. bindApproveDetail takes the loaded
 * detail and article, fills the header, and shows either the approve/refuse bar or the process
 * list. Tapping approve or refuse records PASS or REFUSE in approveAction, dims the window and
 * opens the popup. The popup's item listener is given this activity and can reach the action,
 * detail and presenter through the getters. onSubmitSuccess and onRequestSuccess close the screen
 * when called.
 */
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.utils.TypeConvertUtils;
import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;
import com.quasanix.work.event.UpdateIApproveListEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApproveItemClickListener;
import unnamed.ApproveProcessAdapter;
import unnamed.ApprovedArticleClickListener;
import unnamed.ApprovedArticlePresenter;
import unnamed.ApprovedArticleResubmitClickListener;

/**
 * 文章审批详情: the approval of an article (ARTICLE / ORG_ARTICLE), opened with the extras
 * approveNo, approveObjId, approveTypeCode, orgId and isIApprove.
 */
@Route(path = "/work/IApprovedArticle")
public class IApprovedArticleActivity extends BaseMVPCompatActivity<ApprovedArticlePresenter> {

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

    public String approveNo;
    public String approveObjId;
    public String approveTypeCode;
    public String orgId;
    /**
     * Read from the isIApprove extra, false when absent. Together with the current step being EXAM
     * it decides whether the approve bar shows, and the recall or resubmit title action can appear
     * only while it is false.
     */
    public boolean isIApprove;
    /**
     * Read from the fromStore extra, false when absent; it is reached only through isFromStore.
     */
    public boolean fromStore;

    /**
     * Null until bindApproveDetail runs; refuse, agree, mark and avatar taps do nothing while it
     * is null.
     */
    public ApprovedDetailBean approvedDetail;
    /**
     * May stay null after binding; preview then does nothing and no resubmit action is offered.
     */
    public ArticleDetailBean articleDetail;
    public ApproveCommentsPopup commentsPopup;
    // PASS or REFUSE, chosen by the button that opened the comments popup.
    public String approveAction = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_iapproved_article;
    }

    @Override
    public String getTitleText() {
        return "文章审核";
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras leave these strings null; they are passed unchecked to loadApproveDetail.
        approveNo = getIntent().getStringExtra("approveNo");
        approveObjId = getIntent().getStringExtra("approveObjId");
        approveTypeCode = getIntent().getStringExtra("approveTypeCode");
        orgId = getIntent().getStringExtra("orgId");
        isIApprove = getIntent().getBooleanExtra("isIApprove", false);
        fromStore = getIntent().getBooleanExtra("fromStore", false);
        // The popup must exist before bindApproveDetail can reveal the approve bar, so it is built
        // here, ahead of the load request.
        commentsPopup = new ApproveCommentsPopup(activity);
        commentsPopup.setOnItemClickListener(new ApproveItemClickListener(this));
        mPresenter.loadApproveDetail(approveNo, approveObjId, approveTypeCode);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @NonNull
    @Override
    public ApprovedArticlePresenter initPresenter() {
        return new ApprovedArticlePresenter();
    }

    public ApprovedDetailBean getApprovedDetail() {
        return approvedDetail;
    }

    public String getApproveAction() {
        return approveAction;
    }

    public ApprovedArticlePresenter getApprovePresenter() {
        return mPresenter;
    }

    public ApproveCommentsPopup getCommentsPopup() {
        return commentsPopup;
    }

    /**
     * These static accessors let helper classes that hold only the activity reach its presenter
     * and fields.
     */
    public static ApprovedArticlePresenter getActionPresenter(IApprovedArticleActivity activity) {
        return activity.mPresenter;
    }

    public static boolean isFromStore(IApprovedArticleActivity activity) {
        return activity.fromStore;
    }

    /**
     * Only the exact code ORG_ARTICLE counts; ARTICLE or null gives false.
     */
    public static boolean isFromOrg(IApprovedArticleActivity activity) {
        return "ORG_ARTICLE".equals(activity.approveTypeCode);
    }

    public void bindApproveDetail(ApprovedDetailBean detail, ArticleDetailBean article) {
        approvedDetail = detail;
        articleDetail = article;
        tvName.setText(detail.getApplyUserName());
        String status = detail.getGlobalApproveStatusCode();
        // The global status shows as 待审批 when it is EXAM; otherwise the detail's own status text
        // is shown as it is.
        tvStatus.setText("EXAM".equals(status) ? "待审批" : detail.getGlobalApproveStatus());
        tvStatus.setTextColor(detail.getStatusColor());
        Glide.with(activity).load(detail.getApplyUserLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate()).into(avatar);
        // Three lines: approval number, type label and article title, with an empty last line when
        // no article came back.
        tvArticleDetail.setText(detail.getApproveNo() + "\n" + TypeConvertUtils.Companion.getApproveTypeText(detail.getApproveType())
                + "\n" + (article == null ? "" : article.getTitle()));
        // The bar depends on the current step's status, not the global one. Only isIApprove with
        // the current step in EXAM shows the buttons; every other case shows the process list.
        boolean approving = "EXAM".equals(detail.getCurrentApproveStatusCode()) && isIApprove;
        llApprove.setVisibility(approving ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(approving ? View.GONE : View.VISIBLE);
        if (!approving) {
            // The manager and a fresh adapter are set on each bind that shows the list, replacing
            // any earlier adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(detail.getApproveProcess());
        }
        // The mark entry, which opens a chat with the applicant, is hidden when the applicant is
        // the current user.
        tvMark.setVisibility(UserManager.isSelf(detail.getApplyUserId()) ? View.GONE : View.VISIBLE);
        // The applicant may recall a pending article, or edit and resubmit a recalled or refused one.
        if (!isIApprove && "EXAM".equals(status)) {
            setRightTitle("撤销", new ApprovedArticleClickListener(this));
        } else if (!isIApprove && ("RECALL".equals(status) || "REFUSE".equals(status)) && article != null) {
            // Resubmit needs the article, so it is offered only when one loaded; the listener is
            // handed that article directly.
            setRightTitle("重新提交", new ApprovedArticleResubmitClickListener(this, article));
        }
    }

    // Approve or refuse went through.
    public void onSubmitSuccess() {
        // Posts UpdateIApproveListEvent so its subscribers can react, then closes this screen.
        EventBus.getDefault().post(new UpdateIApproveListEvent());
        finish();
    }

    // Recall went through.
    public void onRequestSuccess() {
        ToastUtils.showToast("撤销成功");
        finish();
    }

    /**
     * Alpha 0.6 dims the whole window while the popup is up; 1.0 restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @OnClick({R2.id.avatar, R2.id.tv_preview, R2.id.tv_refuse, R2.id.tv_agree, R2.id.tv_mark})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Preview needs only the article's content URL, so it can work before the detail loads; a
        // null or empty URL is ignored.
        if (id == R.id.tv_preview) {
            if (articleDetail != null && !TextUtils.isEmpty(articleDetail.getContextOssUrl())) {
                ARouter.getInstance().build("/app/webView")
                        .withString("url", articleDetail.getContextOssUrl())
                        .withBoolean("showToolbar", true)
                        .navigation();
            }
        } else if (id == R.id.tv_refuse || id == R.id.tv_agree) {
            // Without a detail there is nothing to approve, so the popup is not opened.
            if (approvedDetail == null) {
                return;
            }
            // Records which button opened the popup so the comment handler can tell PASS from
            // REFUSE.
            approveAction = id == R.id.tv_agree ? "PASS" : "REFUSE";
            setWindowAlpha(0.6f);
            // The dismiss listener is set again on each open and restores full opacity however the
            // popup closes.
            commentsPopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
            commentsPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else if (approvedDetail == null) {
            return;
        } else if (id == R.id.tv_mark) {
            ARouter.getInstance().build("/chat/chat")
                    .withString("chat_id", approvedDetail.getApplyUserId())
                    .withBoolean("is_group", false)
                    .navigation();
        } else if (id == R.id.avatar) {
            ARouter.getInstance().build("/app/otherMainPage")
                    .withString("user_id", approvedDetail.getApplyUserId())
                    .navigation();
        }
    }
}

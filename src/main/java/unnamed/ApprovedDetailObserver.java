/*
 * Renders the approval detail of an amount apply request onto the detail activity when the request
 * succeeds. The status label shows a fixed pending text for the EXAM code and the server's own
 * status text otherwise. The detail is saved on the activity before later checks read it back. The
 * layout then depends on three things: whether the request was copied to the user, whether the
 * current step is EXAM with the user as approver, and who applied. Together these choose between
 * the approve panels and the process list, and decide which title-bar action is offered.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.R;
import com.quasanix.work.activity.AmountApplyDetailActivity;
import com.quasanix.work.bean.ApprovedDetailBean;

public class ApprovedDetailObserver extends BaseObserver<ApprovedDetailBean> {
    public final AmountApplyDetailActivity activity;

    public ApprovedDetailObserver(AmountApplyDetailActivity amountApplyDetailActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = amountApplyDetailActivity;
    }

    @Override
    public void onSuccess(ApprovedDetailBean result) {
        if (result.getGlobalApproveStatusCode().equals("EXAM")) {
            this.activity.tvStatus.setText("待审批");
        } else {
            this.activity.tvStatus.setText(result.getGlobalApproveStatus());
        }
        this.activity.tvStatus.setTextColor(result.getStatusColor());
        // Stored here because the applicant check below reads it back through getApprovedDetail
        // rather than from result.
        AmountApplyDetailActivity.setApprovedDetail(this.activity, result);
        this.activity.approveName.setText(result.getApplyUserName());
        String currentApproveStatusCode = result.getCurrentApproveStatusCode();
        // Copied-to-me viewers skip this branch. They get only the process list: no approve
        // panels, no change to the mark view and no title-bar action.
        if (!AmountApplyDetailActivity.isCopyToMe(this.activity)) {
            // Approve panels appear only when the current step is EXAM and the user is an
            // approver; the process list is then hidden.
            if ("EXAM".equals(currentApproveStatusCode) && AmountApplyDetailActivity.isIApprove(this.activity)) {
                this.activity.llBeforeApprove.setVisibility(View.VISIBLE);
                this.activity.llApprove.setVisibility(View.VISIBLE);
                this.activity.rvAmountApply.setVisibility(View.GONE);
            } else {
                this.activity.llBeforeApprove.setVisibility(View.GONE);
                this.activity.llApprove.setVisibility(View.GONE);
                this.activity.rvAmountApply.setVisibility(View.VISIBLE);
                // In every other case the process steps are shown in a vertical list, with a fresh
                // adapter each time a result arrives.
                this.activity.rvAmountApply.setLayoutManager(new LinearLayoutManager(AmountApplyDetailActivity.getHostActivity(this.activity)));
                BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
                this.activity.rvAmountApply.setAdapter(adapter);
                adapter.setNewData(result.getApproveProcess());
            }
            // The mark view is hidden when the logged-in user is the applicant and shown to anyone
            // else.
            if (AmountApplyDetailActivity.getApprovedDetail(this.activity).getApplyUserId().equals(UserManager.getUserInfo().getId())) {
                this.activity.tvMark.setVisibility(View.GONE);
            } else {
                this.activity.tvMark.setVisibility(View.VISIBLE);
            }
            // While the whole request is still EXAM, a viewer who is not an approver gets a recall
            // action in the title bar.
            if (result.getGlobalApproveStatusCode().equals("EXAM") && !AmountApplyDetailActivity.isIApprove(this.activity)) {
                this.activity.setRightTitle("撤销", new ClickDelegateListener(this));
            }
            // After a recall or a refusal, a non-approver gets a resubmit action instead. EXAM and
            // these codes exclude each other, so at most one right title is set.
            if (result.getGlobalApproveStatusCode().equals("RECALL") || result.getGlobalApproveStatusCode().equals("REFUSE")) {
                if (!AmountApplyDetailActivity.isIApprove(this.activity)) {
                    this.activity.setRightTitle("重新提交", new PaymentResubmitClickListener(this));
                }
            }
        } else {
            this.activity.llBeforeApprove.setVisibility(View.GONE);
            this.activity.llApprove.setVisibility(View.GONE);
            this.activity.rvAmountApply.setVisibility(View.VISIBLE);
            this.activity.rvAmountApply.setLayoutManager(new LinearLayoutManager(AmountApplyDetailActivity.getContextActivity(this.activity)));
            BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> adapter = new ApproveProcessAdapter(R.layout.item_approve_process);
            this.activity.rvAmountApply.setAdapter(adapter);
            adapter.setNewData(result.getApproveProcess());
        }
        // The applicant avatar loads with the default user icon as placeholder and with animation
        // turned off.
        Glide.with(AmountApplyDetailActivity.getOwnerActivity(this.activity)).load(result.getApplyUserLogo()).apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate()).into(this.activity.userIcon);
    }

    /**
     * Errors leave the screen as it was; nothing is shown to the user.
     */
    @Override
    public void onFailure(String errCode, String errMsg) {
    }
}

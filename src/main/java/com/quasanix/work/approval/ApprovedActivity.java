/*
 * Shows the approval menu for one organization and routes each tapped entry. The organization id
 * comes from the "orgId" intent extra and is passed on to every destination. Three entries open a
 * screen at once. The other four first ask CheckOrgMemberPresenter for a permission keyed by a
 * name. navigateToFunction then takes the result together with the same view id and either opens
 * the matching screen or shows a toast.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.R;
import com.quasanix.work.R2;

import unnamed.CheckOrgMemberPresenter;

@Route(path = "/work/Approved")
public class ApprovedActivity extends BaseMVPCompatActivity<CheckOrgMemberPresenter> {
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
    @BindView(R2.id.llMyApprove)
    public LinearLayout llMyApprove;
    @BindView(R2.id.llMySend)
    public LinearLayout llMySend;
    @BindView(R2.id.llMakeMy)
    public LinearLayout llMakeMy;
    @BindView(R2.id.llWriteEssay)
    public LinearLayout llWriteEssay;
    @BindView(R2.id.llSendActivity)
    public LinearLayout llSendActivity;
    @BindView(R2.id.llPayment)
    public LinearLayout llPayment;
    @BindView(R2.id.llReimburse)
    public LinearLayout llReimburse;
    /**
     * Read in initData. Every route and every permission check gets this value, which is null if
     * the extra was absent.
     */
    public String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_and_approve;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
        orgId = getIntent().getStringExtra("orgId");
    }

    /**
     * Ids are compared in an if chain against R.id, while the annotations use R2.id. An id outside
     * the seven entries does nothing.
     */
    @OnClick({R2.id.llMyApprove, R2.id.llMySend, R2.id.llMakeMy, R2.id.llWriteEssay, R2.id.llSendActivity, R2.id.llPayment, R2.id.llReimburse})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llMyApprove) {
            ARouter.getInstance().build("/work/IApproved")
                    .withString("orgId",orgId)
                    .navigation();
        } else if (id == R.id.llMySend) {
            ARouter.getInstance().build("/work/IInitiated")
                    .withString("orgId",orgId)
                    .navigation();
        } else if (id == R.id.llMakeMy) {
            ARouter.getInstance().build("/work/ApproveCopyToMe")
                    .withString("orgId",orgId)
                    .navigation();
        } else if (id == R.id.llWriteEssay) {
            // The view id goes along with the permission key so the result can be matched to its
            // entry: Publish_Article leads to editArticle, Publish_Activity to publishAct,
            // Publish_Allocate to Payment and Publish_Reimbursement to Reimbursement.
            mPresenter.checkOrgMember("Publish_Article", orgId, R.id.llWriteEssay);
        } else if (id == R.id.llSendActivity) {
            mPresenter.checkOrgMember("Publish_Activity", orgId, R.id.llSendActivity);

        } else if (id == R.id.llPayment) {
            mPresenter.checkOrgMember("Publish_Allocate", orgId, R.id.llPayment);

        } else if (id == R.id.llReimburse) {
            mPresenter.checkOrgMember("Publish_Reimbursement", orgId, R.id.llReimburse);

        }

    }

    @NonNull
    @Override
    public CheckOrgMemberPresenter initPresenter() {
        return new CheckOrgMemberPresenter();
    }

    /**
     * 根据本身业务来判断，权限验证是否通过
     *
     * @param isPass true 有权限， false 无权限
     * @param viewId 验证的行为
     */
    public void navigateToFunction(boolean isPass, int viewId) {
        // When isPass is true, the view id picks the route, and an id outside the four checked
        // entries opens nothing. When isPass is false, the toast shows whatever the id is.
        if (isPass) {
            if (viewId == R.id.llWriteEssay) {
                ARouter.getInstance().build("/work/editArticle")
                        .withString("orgId", orgId)
                        .navigation();
            } else if (viewId == R.id.llSendActivity) {
                ARouter.getInstance().build("/work/publishAct")
                        .withString("orgId", orgId)
                        .navigation();
            } else if (viewId == R.id.llReimburse) {
                ARouter.getInstance().build("/work/Reimbursement")
                        .withString("orgId", orgId)
                        .navigation();

            } else if (viewId == R.id.llPayment) {
                ARouter.getInstance().build("/work/Payment")
                        .withString("orgId", orgId)
                        .navigation();
            }

        } else {
            ToastUtils.showToast("您没有操作权限");
        }
    }

    @Override
    public String getTitleText() {
        return "审批";
    }
}

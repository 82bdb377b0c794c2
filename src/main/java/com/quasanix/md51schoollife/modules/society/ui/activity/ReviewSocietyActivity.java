/*
 * Shows one club-founding application and lets its own applicant withdraw it. initView reads the
 * extras and asks the presenter for the detail. showReviewSociety stores the returned bean and
 * fills the views. The stored bean also gates taps on the two images, each of which opens a
 * full-screen viewer of that image. A confirmed recall goes through the presenter, and
 * finishWithSuccessEvent posts the refresh event, shows a toast and closes the screen.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ReviewSocietyBean;
import com.quasanix.md51schoollife.event.CreateSocietySuccessEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import unnamed.ReviewImageLoader;
import unnamed.ReviewImageLoader2;
import unnamed.ReviewSocietyPresenter;

/**
 * A club-founding request (orgApply/findApplyVoByOrgId) by extra "orgApplyId". With extra
 * "selfCreate" the applicant may recall it (orgApply/recall).
 */
@Route(path = "/app/reviewSociety")
public class ReviewSocietyActivity extends BaseMVPCompatActivity<ReviewSocietyPresenter> {

    @BindView(R.id.ivOrgLogo)
    public CircleImageView ivOrgLogo;
    @BindView(R.id.tvOrgName)
    public TextView tvOrgName;
    @BindView(R.id.tvApproveStatus)
    public TextView tvApproveStatus;
    @BindView(R.id.ivUserHead)
    public CircleImageView ivUserHead;
    @BindView(R.id.tvApplyUser)
    public TextView tvApplyUser;
    @BindView(R.id.tvApplyTime)
    public TextView tvApplyTime;
    @BindView(R.id.tvApproveType)
    public TextView tvApproveType;
    @BindView(R.id.tvOpenTime)
    public TextView tvOpenTime;
    @BindView(R.id.tvApproveNo)
    public TextView tvApproveNo;

    /**
     * Read from the extra without a check; if the extra is absent, null is passed on to both the
     * load and the recall.
     */
    public String orgApplyId;
    /**
     * False when the extra is absent, so the recall action is then not offered.
     */
    public boolean selfCreate;
    /**
     * Null until the detail arrives; onViewClicked ignores taps until then.
     */
    public ReviewSocietyBean bean;

    /**
     * Both static accessors return the same base-class activity reference.
     */
    public static Activity resolveActivity(ReviewSocietyActivity activity) {
        return activity.activity;
    }

    public static Activity resolveHostActivity(ReviewSocietyActivity activity) {
        return activity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_society;
    }

    @Override
    public String getTitleText() {
        return "成立询问";
    }

    @NonNull
    @Override
    public ReviewSocietyPresenter initPresenter() {
        return new ReviewSocietyPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orgApplyId = getIntent().getStringExtra("orgApplyId");
        selfCreate = getIntent().getBooleanExtra("selfCreate", false);
        if (selfCreate) {
            // The right-side recall action is added only for the applicant's own request.
            setRightTitle("撤销", v -> confirmRecall());
        }
        // The detail is requested on every creation of the screen, including recreation.
        mPresenter.loadApplyDetail(orgApplyId);
    }

    public void showReviewSociety(ReviewSocietyBean bean) {
        // For a null result the views keep their layout defaults and any earlier bean stays
        // stored.
        if (bean == null) {
            return;
        }
        this.bean = bean;
        // dontAnimate turns off Glide's transition, so the loaded image is set directly; the
        // placeholder shows while loading.
        Glide.with(activity).load(bean.getOrgLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_society_default_load).dontAnimate())
                .into(ivOrgLogo);
        tvOrgName.setText(bean.getOrgName());
        tvApproveStatus.setText(bean.getApproveStatus());
        Glide.with(activity).load(bean.getUserLogo())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_user).dontAnimate())
                .into(ivUserHead);
        tvApplyUser.setText(bean.getApplyUserName());
        tvApplyTime.setText(bean.getApplyCreateTime());
        tvApproveType.setText(bean.getApproveTypeName());
        // A null value becomes an empty string, so only the label shows instead of the text
        // "null".
        tvOpenTime.setText("成立时间：" + (bean.getOpenTime() == null ? "" : bean.getOpenTime()));
        tvApproveNo.setText("审批编号：" + (bean.getApproveNo() == null ? "" : bean.getApproveNo()));
    }

    public void confirmRecall() {
        new AlertDialog.Builder(activity, R.style.BDAlertDialog)
                .setTitle("温馨提示")
                .setMessage("确认撤销该成立申请?")
                .setPositiveButton("确认", (dialog, which) -> mPresenter.recallApply(orgApplyId))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Lists refresh on the event, as after a club is created.
     */
    public void finishWithSuccessEvent() {
        // The event is posted before finish so that screens listening for it can reload their
        // lists.
        EventBus.getDefault().post(new CreateSocietySuccessEvent());
        ToastUtils.showToast("已撤销");
        finish();
    }

    @OnClick({R.id.ivOrgLogo, R.id.ivUserHead})
    public void onViewClicked(View view) {
        // Taps that come before the detail has loaded do nothing.
        if (bean == null) {
            return;
        }
        // Only these two ids are bound to this method, so any id other than the logo is the user
        // head.
        if (view.getId() == R.id.ivOrgLogo) {
            new XPopup.Builder(activity).asImageViewer((ImageView) view, bean.getOrgLogo(), new ReviewImageLoader2(this)).show();
        } else {
            new XPopup.Builder(activity).asImageViewer((ImageView) view, bean.getUserLogo(), new ReviewImageLoader(this)).show();
        }
    }
}

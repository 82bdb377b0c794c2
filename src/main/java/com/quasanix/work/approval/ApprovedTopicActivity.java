/*
 * Shows a read-only detail screen for one topic approval. initData reads three required intent
 * extras and asks the presenter to load the approval record. The presenter is expected to call
 * showDetail back with the approval bean and the topic's article bean. showDetail stores both
 * beans, fills the header views, loads the applicant's avatar and builds the approval-step list.
 * The stored beans are exposed through static accessors, and the click listeners wired in initView
 * are given this activity.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;
import com.quasanix.work.bean.ApprovedDetailBean;
import com.quasanix.work.bean.ArticleDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApprovedTopicChatClickListener;
import unnamed.ApprovedTopicClickListener;
import unnamed.ApprovedTopicOtherPageClickListener;
import unnamed.ApprovedTopicPresenter;
import unnamed.ApproveProcessAdapter;

/**
 * description ：已审批-话题
 */
@Route(path = "/work/ApprovedTopic")
public final class ApprovedTopicActivity extends BaseMVPCompatActivity<ApprovedTopicPresenter> {

    /**
     * Lazily created map from view id to View, filled by findView so later lookups skip
     * findViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * The three ids below come from intent extras in initData and are passed unchanged to the
     * presenter.
     */
    public String approveObjId = "";
    public String approveNo = "";
    public String placeholderText = "";
    public String approveTypeCode = "";
    /**
     * Null until showDetail runs, so the static accessors return null before the detail has
     * loaded.
     */
    public ApprovedDetailBean approvedDetail;
    public ArticleDetailBean articleDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approved_topic;
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "话题审核";
    }

    @Override
    public void initData() {
        super.initData();
        String stringExtra = this.getIntent().getStringExtra("approveObjId");
        // The Kotlin intrinsic throws at once if the extra is absent, so launching this screen
        // requires the approveObjId, approveNo and approveTypeCode extras.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"approveObjId\")");
        this.approveObjId = stringExtra;
        String stringExtra2 = this.getIntent().getStringExtra("approveNo");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra2, "intent.getStringExtra(\"approveNo\")");
        this.approveNo = stringExtra2;
        String stringExtra3 = this.getIntent().getStringExtra("approveTypeCode");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra3, "intent.getStringExtra(\"approveTypeCode\")");
        this.approveTypeCode = stringExtra3;
        ((ApprovedTopicPresenter) this.mPresenter).loadApproveDetail(this.approveNo, this.approveObjId, this.approveTypeCode);
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        ((TextView) this.findView(R.id.tv_preview)).setOnClickListener(new ApprovedTopicClickListener(this));
        ((TextView) this.findView(R.id.tv_mark)).setOnClickListener(new ApprovedTopicChatClickListener(this));
        ((CircleImageView) this.findView(R.id.avatar_topic)).setOnClickListener(new ApprovedTopicOtherPageClickListener(this));
    }

    /**
     * Both parameters are checked non-null before anything is stored, so a null bean fails here
     * rather than while filling the views.
     */
    public final void showDetail(@NotNull ApprovedDetailBean bean, @NotNull ArticleDetailBean detailBean) {
        ApprovedDetailBean approvedDetail;
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        Intrinsics.checkParameterIsNotNull(detailBean, "detailBean");
        this.approvedDetail = bean;
        this.articleDetail = detailBean;
        // The status code "EXAM" gets fixed pending text; any other code shows the status label
        // from the bean. Both cases use the bean's status colour.
        if (Intrinsics.areEqual(bean.getGlobalApproveStatusCode(), "EXAM")) {
            ((TextView) findView((int) R.id.tv_status)).setText("待审批");
        } else {
            ((TextView) findView((int) R.id.tv_status)).setText(bean.getGlobalApproveStatus());
        }
        ((TextView) findView((int) R.id.tv_status)).setTextColor(bean.getStatusColor());
        TextView textView = (TextView) this.findView(R.id.tv_name_topic);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_name_topic");
        textView.setText(bean.getApplyUserName());
        TextView textView2 = (TextView) this.findView(R.id.tvTopicName);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tvTopicName");
        textView2.setText(detailBean.getTopicName());
        // No fade animation and the default user icon while loading; the image is center-cropped,
        // then its corners are rounded by 4dp converted to pixels for this screen.
        RequestOptions apply = ((RequestOptions) new RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user)).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(this.activity, 4.0f)));
        Glide.with(this.activity).load(bean.getApplyUserLogo()).apply(apply).into((CircleImageView) this.findView(R.id.avatar_topic));
        TextView textView3 = (TextView) this.findView(R.id.tv_detail_No);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_detail_No");
        textView3.setText(bean.getApproveNo());
        TextView textView4 = (TextView) this.findView(R.id.tvApprovalTypeValue);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "tvApprovalTypeValue");
        textView4.setText("话题");
        // approvedDetail was just set from the non-null bean, so this branch runs on every call.
        if (this.approvedDetail != null) {
            String applyUserId = (approvedDetail = this.approvedDetail).getApplyUserId();
            UserInfoBean userInfo = UserManager.getUserInfo();
            Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
            // The tv_mark action is hidden when the applicant is the logged-in user and shown for
            // anyone else.
            if (Intrinsics.areEqual(applyUserId, userInfo.getId())) {
                ((TextView) this.findView(R.id.tv_mark)).setVisibility(View.GONE);
            } else {
                ((TextView) this.findView(R.id.tv_mark)).setVisibility(View.VISIBLE);
            }
            // A new layout manager and a new adapter are attached on each call, so calling
            // showDetail again replaces the step list instead of appending to it.
            RecyclerView recyclerView = (RecyclerView) this.findView(R.id.rv_step_topic);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            BaseQuickAdapter<ApprovedDetailBean.ApproveProcessBean, BaseViewHolder> mAdapter = new ApproveProcessAdapter(R.layout.item_approve_process);
            RecyclerView recyclerView2 = (RecyclerView) this.findView(R.id.rv_step_topic);
            recyclerView2.setAdapter(mAdapter);
            mAdapter.setNewData(bean.getApproveProcess());
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    @NotNull
    public ApprovedTopicPresenter initPresenter() {
        return new ApprovedTopicPresenter();
    }

    /**
     * A view id is looked up once and then served from the cache. A null result is also stored,
     * but because get returns null it triggers a fresh findViewById on the next call.
     */
    public View findView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Static accessors let code holding only the activity reference read the beans stored by
     * showDetail.
     */
    public static final ApprovedDetailBean getApprovedDetail(ApprovedTopicActivity activity) {
        return activity.approvedDetail;
    }

    public static final ArticleDetailBean getArticleDetail(ApprovedTopicActivity activity) {
        return activity.articleDetail;
    }
}

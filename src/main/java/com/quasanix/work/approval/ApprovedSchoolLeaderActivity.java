/*
 * Shows an application for school captain or campus group leader so it can be approved, and sends
 * the approval request. initData copies the type and six strings from the intent. initView writes
 * them into views found through a per-activity cache, loads the certificate image, and gives the
 * agree button a listener built with this activity. requestApproveCharger posts approveObjId to
 * the server and hands the result to ApprovedLeaderObserver along with the activity's mRxManager.
 */
package com.quasanix.work.approval;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.global.BorderRoundTransformation;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ResUtils;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.work.R;
import com.quasanix.work.api.WorkService;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApprovedLeaderClickListener;
import unnamed.ApprovedLeaderObserver;

/**
 * 审批 申请学校的队长组长
 */
@Route(path = "/work/ApprovedSchoolLeaderActivity")
public final class ApprovedSchoolLeaderActivity extends BaseCompatActivity {
    /**
     * Maps view ids to views for _$_findCachedViewById, and is created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @NotNull
    public String approveObjId = "";

    @NotNull
    public String userName = "";

    @NotNull
    public String campusName = "";

    @NotNull
    public String schoolName = "";

    @NotNull
    public String userPhone = "";

    @NotNull
    public String certificate = "";
    /**
     * 1 means a school captain application and any other value a campus group leader application.
     * It picks the title and whether the campus row shows, and defaults to 1 when the intent has
     * no type.
     */
    public int type = 1;

    /**
     * Static read of approveObjId for code outside the class.
     */
    public static final String access$getApproveObjId$p(ApprovedSchoolLeaderActivity activity) {
        return activity.approveObjId;
    }

    /**
     * Sends a body with the single key approveObjId. The call runs on the schedulers from
     * RxHelper, and the observer gets mRxManager. Throws at once if the id is null.
     */
    public final void requestApproveCharger(@NotNull String approveObjId) {
        Intrinsics.checkParameterIsNotNull(approveObjId, "approveObjId");
        Map<String, Object> map = new HashMap<>();
        map.put("approveObjId", approveObjId);
        NetworkManager.getRetrofit().create(WorkService.class).approveCharger(NetworkManager.toRequestBody(map)).compose(RxHelper.applySchedulers()).subscribe(new ApprovedLeaderObserver(this, this.mRxManager));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approved_school_leader_layout;
    }

    @Override
    @NotNull
    public String getTitleText() {
        // For example, type 2 gives the campus group leader title, and only type 1 gives the
        // school captain title.
        return this.type == 1 ? "申请学校队长" : "申请校区组长";
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // These fields are set in initData, so they show the intent values only if initData runs
        // first. Otherwise they are still empty strings.
        TextView textView = (TextView)this._$_findCachedViewById(R.id.tv_apply_school);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_apply_school");
        textView.setText((CharSequence)this.schoolName);
        textView = (TextView)this._$_findCachedViewById(R.id.tv_apply_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_apply_name");
        textView.setText((CharSequence)this.userName);
        textView = (TextView)this._$_findCachedViewById(R.id.tv_userPhone);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_userPhone");
        textView.setText((CharSequence)this.userPhone);
        // The certificate is cropped to the center and then passed through
        // BorderRoundTransformation with a 5dp value converted to pixels. img_placeholder shows
        // while it loads.
        Glide.with(this).load(this.certificate).apply((new RequestOptions()).transform(new CenterCrop(), new BorderRoundTransformation(this, ScreenUtils.dp2px(this, 5.0F), 1, ResUtils.getDimen(com.quasanix.common.R.dimen.dp1), ResUtils.getColor(com.quasanix.common.R.color.color_f3f3f3), 15))).placeholder(R.drawable.img_placeholder).into((ImageView)this._$_findCachedViewById(R.id.iv_certical));
        LinearLayout campusLayout;
        if (this.type == 1) {
            campusLayout = (LinearLayout)this._$_findCachedViewById(R.id.ll_campus);
            Intrinsics.checkExpressionValueIsNotNull(campusLayout, "ll_campus");
            // GONE: a captain application has no campus row, and the row takes no space.
            campusLayout.setVisibility(View.GONE);
        } else {
            campusLayout = (LinearLayout)this._$_findCachedViewById(R.id.ll_campus);
            Intrinsics.checkExpressionValueIsNotNull(campusLayout, "ll_campus");
            // Only campus group leader applications show and fill the campus
            // name.
            campusLayout.setVisibility(View.VISIBLE);
            textView = (TextView)this._$_findCachedViewById(R.id.tv_apply_campus);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_apply_campus");
            textView.setText((CharSequence)this.campusName);
        }

        textView = (TextView)this._$_findCachedViewById(R.id.tv_agree);
        textView.setOnClickListener(new ApprovedLeaderClickListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        // Each string extra below must be present. The null check throws otherwise, so a missing
        // extra stops initData at that key.
        this.type = this.getIntent().getIntExtra("type", 1);
        String extra = this.getIntent().getStringExtra("approveObjId");
        Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(\"approveObjId\")");
        this.approveObjId = extra;
        extra = this.getIntent().getStringExtra("userName");
        Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(\"userName\")");
        this.userName = extra;
        extra = this.getIntent().getStringExtra("schoolName");
        Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(\"schoolName\")");
        this.schoolName = extra;
        extra = this.getIntent().getStringExtra("userPhone");
        Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(\"userPhone\")");
        this.userPhone = extra;
        extra = this.getIntent().getStringExtra("campusName");
        Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(\"campusName\")");
        this.campusName = extra;
        extra = this.getIntent().getStringExtra("certificate");
        Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(\"certificate\")");
        this.certificate = extra;
    }

    /**
     * Looks a view up once and serves it from the map after that. A null result is stored too, but
     * a stored null reads back as null, so that id is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}

/*
 * Builds a personal-affairs menu screen whose entries open routed pages, open a web view activity,
 * show a fixed no-permission toast, or request an online customer-service match.
 * AffairFragment_ViewBinding binds the views from fragment_affair. initUI hides the badge views,
 * and onViewClicked dispatches each click by view id. The customer-service entry posts the stored
 * location and the campus id to the server and hands the reply to ChatNavigateObserver, together
 * with this fragment and mRxManager.
 */
package com.quasanix.md51schoollife.modules.ownerPage.decode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.mine.ui.activity.WebViewTestActivity;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AffairPresenter;
import unnamed.ChatNavigateObserver;

public class AffairFragment extends BaseMVPCompatFragment<AffairPresenter> {


    /**
     * These fields cannot be private because the binding class assigns them directly and nulls
     * them again in unbind, so they are only valid between binding and unbind.
     */
    @BindView(R.id.tv_change_part)
    public TextView tvChangePart;
    @BindView(R.id.rl_top_layout)
    public RelativeLayout rlTopLayout;
    @BindView(R.id.tv_student_authentication_icon)
    public TextView tvStudentAuthIcon;
    @BindView(R.id.tv_apply_ba_icon)
    public TextView tvApplyBaIcon;
    @BindView(R.id.tv_make_author_icon)
    public TextView tvMakeAuthorIcon;
    @BindView(R.id.tv_partner_recruit_icon)
    public TextView tvPartnerRecruitIcon;
    @BindView(R.id.tv_merchant_into_icon)
    public TextView tvMerchantIntoIcon;
    @BindView(R.id.webClick)
    public TextView webClick;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_affair;
    }

    @NonNull
    @Override
    public AffairPresenter initPresenter() {
        return new AffairPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws if the same subscriber registers twice, so this check lets initData run
        // again without failing.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    //设置图标的显示状态
    public final void setIconVisible(boolean isShow, TextView tv) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        if (isShow) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all five badge views and webClick at setup; in this class setIconVisible is only ever
     * called with false.
     */
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setIconVisible(false, tvStudentAuthIcon);
        setIconVisible(false, tvApplyBaIcon);
        setIconVisible(false, tvMakeAuthorIcon);
        setIconVisible(false, tvPartnerRecruitIcon);
        setIconVisible(false, tvMerchantIntoIcon);
        setIconVisible(false, webClick);
    }

    /**
     * The id list must match the listeners wired in AffairFragment_ViewBinding, because that
     * class, not this annotation, attaches the click listeners.
     */
    @OnClick({R.id.tv_change_part, R.id.tv_student_authentication, R.id.tv_apply_ba, R.id.tv_make_author, R.id.tv_partner_recruit, R.id.tv_merchant_into, R.id.tv_school_resume, R.id.tv_my_activity,
            R.id.tv_my_order,R.id.tv_receive_address,R.id.tv_create_group,R.id.tv_specially_service,R.id.tv_help_suggest,R.id.tv_setting,R.id.webClick})
    public void onViewClicked(View view) {
        // Six entries (student authentication, apply_ba, make_author, partner recruit, merchant
        // entry, school resume) only show the toast, seven open ARouter paths, webClick starts
        // WebViewTestActivity, and tv_specially_service starts the customer-service request.
        switch (view.getId()) {
            case R.id.tv_change_part:
                ARouter.getInstance().build("/app/myInviteCode").navigation();
                break;
            case R.id.tv_student_authentication:
                showNoPermissionToast();
                break;
            case R.id.tv_apply_ba:
                showNoPermissionToast();
                break;
            case R.id.tv_make_author:
                showNoPermissionToast();
                break;
            case R.id.tv_partner_recruit:
                showNoPermissionToast();
                break;
            case R.id.tv_merchant_into:
                showNoPermissionToast();
                break;
            case R.id.webClick:
                startActivity(new Intent(getActivity(), WebViewTestActivity.class));
                break;
            case R.id.tv_school_resume:
                showNoPermissionToast();
                break;
            case R.id.tv_my_activity:
                ARouter.getInstance().build("/app/myActivityList").navigation();
                break;
            case R.id.tv_my_order:
                ARouter.getInstance().build("/app/orderList").navigation();
                break;
            case R.id.tv_receive_address:
                ARouter.getInstance().build("/app/addressManager").navigation();
                break;
            case R.id.tv_create_group:
                ARouter.getInstance().build("/app/createSociety").navigation();
                break;
            case R.id.tv_specially_service:
                contactOnlineCustomer();
                break;
            case R.id.tv_help_suggest:
                ARouter.getInstance().build("/app/feedback").navigation();
                break;
            case R.id.tv_setting:
                ARouter.getInstance().build("/app/systemSetting").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * All six restricted entries share this message, so its text lives in one place.
     */
    public final void showNoPermissionToast() {
        ToastUtils.showToast("您尚未具备使用该功能的权限哦~");
    }

    //联系平台在线客服
    public void contactOnlineCustomer() {
        // The dialog appears before the request is built, and this method never dismisses it.
        showProgressDialog("正在加载..");
        Map<String, Object> map = new HashMap<>();
        // The cast assumes Hawk stored a String under locationInfo; any other stored type throws
        // ClassCastException here, while a missing key puts a null location in the map.
        map.put("location", (String) Hawk.get("locationInfo"));
        // UserManager.getUserInfo() must be non-null here, or the call throws before any request
        // is sent.
        map.put("campusId", UserManager.getUserInfo().getCampusId());
        // The map becomes the request body, applySchedulers sets the threads for the call, and
        // ChatNavigateObserver receives this fragment and mRxManager to handle the reply.
        NetworkManager.getRetrofit().create(ApiService.class)
                .matchCampusOnlineCustomer(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new ChatNavigateObserver(this,mRxManager));

    }

}

/*
 * Shows the fund flow details for one order. initData reads the "orderNo" extra from the launching
 * intent and requests it through ApiService.getMoneyDirectory on the schedulers from
 * RxHelper.applySchedulers. The response goes to FundFlowObserver, which receives this activity
 * and mRxManager. The view fields are filled by FundFlowActivity_ViewBinding before initData runs,
 * and the back icon is the only click handler.
 */
package com.quasanix.md51schoollife.modules.order;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanix.chat.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import unnamed.FundFlowObserver;

/**
 * Description： 账户流水
 * <p>
 */
public class FundFlowActivity extends BaseCompatActivity {
    /**
     * The id for ivBack comes from com.quasanix.chat.R, while the other views use this module's R.
     * activity_fund_flow must contain both sets of ids.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(com.quasanix.md51schoollife.R.id.tv_amount)
    public TextView tvAmount;
    @BindView(com.quasanix.md51schoollife.R.id.tv_push_time)
    public TextView tvPushTime;
    @BindView(com.quasanix.md51schoollife.R.id.tv_account_time)
    public TextView tvAccountTime;
    @BindView(com.quasanix.md51schoollife.R.id.tv_xiaobei)
    public TextView tvXiaobei;
    @BindView(com.quasanix.md51schoollife.R.id.rl_xiaobei)
    public RelativeLayout rlXiaoBei;
    /**
     * Null when the intent has no "orderNo" extra; it is then passed to the request as null, since
     * nothing checks it.
     */
    public String orderNo;

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_fund_flow;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null for a missing key, and the value is read fresh each time
        // initData runs.
        orderNo = getIntent().getStringExtra("orderNo");
        // A new ApiService proxy is created from the shared Retrofit instance on every call; the
        // result is handed to FundFlowObserver rather than handled here.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getMoneyDirectory(orderNo)
                .compose(RxHelper.applySchedulers())
                .subscribe(new FundFlowObserver(this, mRxManager));

    }

    /**
     * The click reaches this method through the FundFlowClickListener that the view binding
     * attaches to the back icon.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A null title leaves the screen's title text to the layout.
     */
    @Override
    public String getTitleText() {
        return null;
    }
}

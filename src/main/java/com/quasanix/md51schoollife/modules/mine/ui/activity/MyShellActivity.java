/*
 * Shows a balance screen with a paged, pull-to-refresh list of shell detail records loaded through
 * Retrofit. initData creates the records list and adapter, shows a progress dialog, starts the
 * first load and then installs the refresh and load-more listener. Every load goes through
 * loadData, which keeps the page counter and hands the reply to a ShellDetailObserver. The static
 * helpers let outside classes call loadData and read page, adapter and records.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.chat.R;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.UserShellInfoBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MyShellRefreshListener;
import unnamed.ShellDetailObserver;
import unnamed.UserShellDetailAdapter;

/**
 * 我的校贝
 */
@Route(path = "/app/myShell")
public class MyShellActivity extends BaseCompatActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(com.quasanix.md51schoollife.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.quasanix.md51schoollife.R.id.tv_shell_total)
    public TextView tvShellTotal;
    @BindView(com.quasanix.md51schoollife.R.id.tv_add1)
    public TextView tvAdd1;
    @BindView(com.quasanix.md51schoollife.R.id.tv_add2)
    public TextView tvAdd2;
    @BindView(com.quasanix.md51schoollife.R.id.tv_add3)
    public TextView tvAdd3;
    @BindView(com.quasanix.md51schoollife.R.id.tv_text1)
    public TextView tvText1;
    @BindView(com.quasanix.md51schoollife.R.id.tv_text2)
    public TextView tvText2;
    @BindView(com.quasanix.md51schoollife.R.id.tv_text3)
    public TextView tvText3;
    @BindView(com.quasanix.md51schoollife.R.id.rv_shell_detail)
    public RecyclerView rvShellDetail;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    /**
     * 1-based number of the page last requested; loadData resets or advances it.
     */
    public int page = 1;
    public int pageSize = 20;
    public UserShellDetailAdapter adapter;
    /**
     * initData hands this same list object to the adapter.
     */
    public List<UserShellInfoBean.ShellDetailsBean.RecordsBean> records;

    /**
     * Lets code outside the class start a refresh (true) or a next-page load (false).
     */
    public static void requestData(MyShellActivity activity, boolean isRefresh) {
        activity.loadData(isRefresh);
    }

    public static int access$getPage(MyShellActivity activity) {
        return activity.page;
    }

    public static UserShellDetailAdapter access$getAdapter(MyShellActivity activity) {
        return activity.adapter;
    }

    public static List access$getRecords(MyShellActivity activity) {
        return activity.records;
    }

    @Override
    public int getLayoutId() {
        return com.quasanix.md51schoollife.R.layout.activity_my_shell;
    }

    @Override
    public void initData() {
        super.initData();
        records = new ArrayList<>();
        adapter = new UserShellDetailAdapter(records);
        // rvShellDetail must already be bound when initData runs.
        rvShellDetail.setLayoutManager(new LinearLayoutManager(this));
        rvShellDetail.setAdapter(adapter);
        // The progress dialog is shown only for this first load; loads started later by the
        // listener do not show it.
        showProgressDialog("加载中");
        loadData(true);
        smartrefresh.setOnRefreshLoadMoreListener(new MyShellRefreshListener(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public String getTitleText() {
        return null;
    }


    public final void loadData(boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the counter moves on first, e.g. after pages 1
        // and 2 a load-more sends page 3. The counter changes before the request is sent, whatever
        // the result.
        page = isRefresh ? 1 : page + 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The observer gets this activity, mRxManager and the isRefresh flag, so it knows whether
        // the reply answers a refresh or a next-page load.
        NetworkManager.getRetrofit().create(ApiService.class).getShellDetailsInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ShellDetailObserver(this,mRxManager,isRefresh));
    }

    /**
     * Handles both bound clicks by view id. Ids without a package prefix come from the imported R
     * class, not from the fully named one used for the others.
     */
    @OnClick({R.id.iv_back, com.quasanix.md51schoollife.R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case com.quasanix.md51schoollife.R.id.tv_right:
                // Opens the in-app web view on the explanation page with its toolbar shown and a
                // fixed title.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://h5.campus-app.example/#/explain");
                intent.putExtra("showToolbar", true);
                intent.putExtra("title", "校贝说明");
                startActivity(intent);
                break;
        }
    }


}

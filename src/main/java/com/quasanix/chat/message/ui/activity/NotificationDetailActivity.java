/*
 * Shows one notification's detail, requested by the "id" extra as soon as initData runs.
 * loadDetail calls getMsgDetail on a ChatService made from NetworkManager's Retrofit, applies
 * RxHelper's schedulers and subscribes a NotificationDetailObserver given this activity and
 * mRxManager.
 */
package com.quasanix.chat.message.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.chat.api.ChatService;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import unnamed.NotificationDetailObserver;

@Route(path = "/chat/notificationDetail")
public class NotificationDetailActivity extends BaseCompatActivity {
    @BindView(R2.id.tvTitle)
    public TextView tvTitle;
    @BindView(R2.id.tvContent)
    public EditText tvContent;
    @BindView(R2.id.tvName)
    public TextView tvName;
    @BindView(R2.id.tvTime)
    public TextView tvTime;


    public String noticeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_detail_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // NotificationActivity sends the tapped item's id under this key.
        noticeId = getIntent().getStringExtra("id");
        loadDetail(noticeId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public String getTitleText() {
        // Fixed title meaning notification detail.
        return "通知详情";
    }


    /**
     * 加载通知详情
     */
    public void loadDetail(String id) {
        // A new ChatService proxy is created from the Retrofit instance on each call.
        NetworkManager.getRetrofit().create(ChatService.class).getMsgDetail(id)
                .compose(RxHelper.applySchedulers())
                .subscribe(new NotificationDetailObserver(this, mRxManager));
    }
}

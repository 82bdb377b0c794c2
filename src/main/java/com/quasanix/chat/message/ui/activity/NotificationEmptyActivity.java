/*
 * Placeholder notification screen that shows only the empty-state message and lets the title bar's
 * right icon open notification search for the noticeDest taken from the intent.
 */
package com.quasanix.chat.message.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.R;
import com.quasanix.chat.R2;
import com.quasanix.common.base.activity.BaseCompatActivity;

@Route(path = "/chat/empty_notification")
public class NotificationEmptyActivity extends BaseCompatActivity {
    @BindView(R2.id.tvReadAll)
    public TextView tvReadAll;
    public String noticeDest;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_empty_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // Only used as the search screen's noticeDest; a missing extra is forwarded as null.
        noticeDest = getIntent().getStringExtra("noticeDest");
        // The empty-state view is shown straight away; this screen loads no data.
        showNoContentView("还没有收到任何消息哦~");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public String getTitleText() {
        return "通知";
    }

    @OnClick({R2.id.page_title_right_icon, R2.id.tvReadAll})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.page_title_right_icon) {
            ARouter.getInstance().build("/chat/notificationSearch")
                    .withString("noticeDest", noticeDest)
                    .navigation();
        }
    }
}

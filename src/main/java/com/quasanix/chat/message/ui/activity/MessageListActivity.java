/*
 * Message list screen whose title is chosen by the injected type and whose ViewPager shows the
 * pages in the fragments list through ViewPageCommonAdapter. initData runs ARouter injection and
 * initView reads type, so injection must have happened before initView for the title to match.
 */
package com.quasanix.chat.message.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.R;
import com.quasanix.common.adapter.ViewPageCommonAdapter;
import com.quasanix.common.base.activity.BaseCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 消息列表
 * <p>
 * type 决定页面标题
 */
public class MessageListActivity extends BaseCompatActivity {

    @BindView(2131427936)
    public TextView textTitle;

    @BindView(2131428062)
    public ViewPager viewpager;

    @Autowired(name = "type")
    public int type;

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A type of 0 sets the notifications title and 1 sets the comments title; any other value
        // leaves textTitle as the layout defines it.
        if (type == 0) {
            textTitle.setText("通知");
        } else if (type == 1) {
            textTitle.setText("评论");
        }

        ViewPageCommonAdapter adapter = new ViewPageCommonAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);

    }

    @Override
    public String getTitleText() {
        // Returns an empty title; the type-based title is written into textTitle instead.
        return "";
    }
}

/*
 * Test screen with a text box prefilled with an address. A tap on the button trims the entry and,
 * if anything remains, routes to /app/webView with it as the url extra; otherwise it shows a
 * toast.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;

public class WebViewTestActivity extends BaseCompatActivity {
    @BindView(R.id.et_input)
    public EditText etInput;

    /**
     * Holds the last trimmed entry and is overwritten on each tap, including empty ones.
     */
    public String inputUrl;

    @Override
    public void initView(Bundle savedInstanceState) {
        etInput.setText("http://192.168.2.79:8080/album/#/demo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view_test;
    }

    @Override
    public String getTitleText() {
        return "";
    }


    @OnClick(R.id.click)
    public void onViewClicked() {
        inputUrl = etInput.getText().toString().trim();
        // The check runs after trim, so an entry of only spaces also gets the toast instead of
        // being routed.
        if (!TextUtils.isEmpty(inputUrl)) {
            ARouter.getInstance().build("/app/webView")
                    .withString("url", inputUrl)
                    .navigation();
        } else {
            ToastUtils.showToast("不能为空");
        }

    }
}

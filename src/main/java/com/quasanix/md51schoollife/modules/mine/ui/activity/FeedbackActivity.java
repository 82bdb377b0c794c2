/*
 * Collects free-text feedback and submits it. initView puts a 提交 button in the title bar. Tapping
 * it trims the text field and shows a toast if nothing is left; otherwise it calls submitFeedback.
 * submitFeedback posts {content: text} through ApiService.feedback and hands the response to
 * FeedbackObserver.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.HashMap;
import java.util.Map;

import unnamed.FeedbackObserver;

@Route(path = "/app/feedback")
public class FeedbackActivity extends BaseCompatActivity {

    @BindView(R.id.et_content)
    public EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public String getTitleText() {
        return "帮助与反馈";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setRightTitle("提交", (v) ->  {
            String feed = etContent.getText().toString().trim();
            // Because the text is trimmed first, input of only spaces counts as empty: "  "
            // becomes "" and is rejected with the toast.
            if (TextUtils.isEmpty(feed)){
                ToastUtils.showToast("内容不能为空");
            }else {
                submitFeedback(feed);
            }
        });
    }

    /**
     * The title button passes only non-empty trimmed text, and this method does no checks of its
     * own.
     */
    public final void submitFeedback(String feed) {

        Map<String,Object> map = new HashMap<>();
        map.put("content",feed);

        NetworkManager
                .getRetrofit()
                .create(ApiService.class)
                .feedback(NetworkManager.toRequestBody(map))
                .compose(RxHelper.applySchedulers())
                .subscribe(new FeedbackObserver(this,mRxManager));
    }

}

/*
 * Lets a user write and submit a new activity for an organization. initData registers for events,
 * reads "orgId", and restores a draft title, content and settings bean from Hawk. Tapping the
 * settings row opens the detail screen with the current bean, and an ActivitySetEvent replaces
 * that bean. The throttled submit click validates the input, copies the org, title, content and
 * subject type into the bean, turns it into a map through Gson, and posts it, with results going
 * to PublishActivityObserver. Leaving with both texts filled asks whether to keep the draft text.
 */
package com.quasanix.work.manager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.AlertChoiceDialog;
import com.quasanix.work.R;
import com.quasanix.work.R2;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.ActivitySetInfoBean;
import com.quasanix.work.event.ActivitySetEvent;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.PublishActParamsToken;
import unnamed.PublishActivityObserver;

@Route(path = "/work/publishAct")
public class PublishActActivity extends BaseCompatActivity {
    @BindView(R2.id.tv_settings)
    public TextView tvSettings;
    @BindView(R2.id.et_title)
    public EditText etTitle;
    @BindView(R2.id.et_content)
    public EditText etContent;
    @BindView(R2.id.llActivitySet)
    public LinearLayout llActivitySet;

    /**
     * activityInfo is the bean that gets submitted; savedInfo is the copy read back from the Hawk
     * cache.
     */
    public ActivitySetInfoBean activityInfo, savedInfo;
    public String orgId, title, content;
    /**
     * Built on the first exit prompt and reused afterwards.
     */
    public AlertChoiceDialog choiceDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_act;
    }

    @Override
    public String getTitleText() {
        return "发布活动";
    }

    @Override
    public void initData() {
        super.initData();
        // Guarded because EventBus throws on double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orgId = getIntent().getStringExtra("orgId");
        // Hawk returns null for an absent key, and TextUtils.isEmpty treats null as empty, so
        // there is nothing to restore in that case.
        title = Hawk.get("activityTitle");
        if (!TextUtils.isEmpty(title)) {
            etTitle.setText(title);
        }
        content = Hawk.get("activityContent");
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }
        savedInfo = (ActivitySetInfoBean) Hawk.get("activitySetInfoBean");
        // A cached bean is used only when one exists. Otherwise activityInfo stays null until an
        // ActivitySetEvent arrives, and submit refuses to proceed.
        if (savedInfo != null) {
            activityInfo = savedInfo;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The right title gets no listener of its own. Its clicks go through the throttled stream
        // below, where throttleFirst passes the first tap and drops any others within 3 seconds.
        setRightTitle("提交", null);
        //防抖
        RxView.clicks(mTitleRightText).throttleFirst(3, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Checks run in a fixed order: settings, then non-empty title, then title
                    // length, then non-empty content. The first failure shows a toast and stops.
                    if (activityInfo == null) {
                        ToastUtils.showToast("请先完成活动设置");
                        return;
                    }
                    title = etTitle.getText().toString();
                    if (TextUtils.isEmpty(title)) {
                        ToastUtils.showToast("请输入活动名称");
                        return;
                    }
                    // Length counts UTF-16 chars. A 4-character title is rejected and a
                    // 5-character title passes.
                    if (title.length() < 5) {
                        ToastUtils.showToast("活动名称不能少于5字");
                        return;
                    }
                    content = etContent.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showToast("请输入活动内容");
                        return;
                    }
                    // These setters change the shared bean itself, so the values stay on it if the
                    // request fails and the user taps again.
                    activityInfo.setOrgId(orgId);
                    activityInfo.setName(title);
                    activityInfo.setDetail(content);
                    activityInfo.setSubjectTypeStr("ORGANIZATION");
                    // The Gson round trip turns the bean into the token's type, keyed by the
                    // bean's JSON field names. Gson leaves out null fields by default.
                    String mapStr = new Gson().toJson(activityInfo);
                    Map<String, Object> map = new Gson().fromJson(mapStr, new PublishActParamsToken(this).getType());
                    submitActivity(map);
                });
    }

    @Subscribe
    public void activitySet(ActivitySetEvent event) {
        activityInfo = event.getBean();
    }

    public void submitActivity(Map<String, Object> paramMap) {
        // The progress dialog is shown before the request is built and sent.
        showProgressDialog("正在发布...");
        NetworkManager.getRetrofit().create(WorkService.class)
                .publishActivity(paramMap)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PublishActivityObserver(this, mRxManager));
    }

    /**
     * 点击返回时
     */
    @Override
    public void onNavigateClick() {
        // The toolbar back button and the hardware back key both go through confirmExit, so they
        // behave the same way.
        confirmExit();
    }

    /**
     * 点击实体按钮返回时
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * 缓存已编辑的活动内容
     */
    public final void confirmExit() {
        // These locals shadow the title and content fields; only the live editor text matters
        // here.
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();
        // The prompt appears only when both fields have text. Otherwise the screen closes at once
        // and any older cached draft is left as it is.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            if (choiceDialog == null) {
                choiceDialog = new AlertChoiceDialog.Builder(activity).setTipWord("保存已编辑内容？")
                        .setPositiveButton(v -> {
                            // Keep: leave the screen, then store the current title and content.
                            // The settings bean is not written here.
                            PublishActActivity.super.onNavigateClick();
                            Hawk.put("activityTitle", etTitle.getText().toString());
                            Hawk.put("activityContent", etContent.getText().toString());
                        }).setNegativeButton(v -> {
                            choiceDialog.dismiss();
                            PublishActActivity.super.onNavigateClick();
                            Hawk.put("activityTitle", "");
                            Hawk.put("activityContent", "");
                        }).create();
            }
            choiceDialog.show();
        } else {
            super.onNavigateClick();
        }
    }

    @OnClick(R2.id.llActivitySet)
    public void onViewClicked() {
        // Sends the current bean, which is null before any settings exist, and starts the detail
        // screen with request code 1010.
        ARouter.getInstance().build("/work/publishActDetail")
                .withSerializable("activitySetInfoBean", activityInfo)
                .navigation(this, 1010);
    }

}

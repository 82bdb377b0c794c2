/*
 * Settings screen, reachable at the router path /app/systemSetting, that shows a version label and
 * the current cache size and reacts to taps on its rows. onViewClicked picks an action from the
 * tapped view's id: clear the cache and refresh the size, route to the contact or black-list
 * screen, open a web page, or ask for logout confirmation. The confirmation dialog hands its
 * buttons to listener objects built with this activity. Those listeners reach back in through the
 * static accessors at the bottom, which expose the base class's activity field and the
 * notification-clearing step.
 */
package com.quasanix.md51schoollife.modules.mine.ui.activity;

import android.app.Activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseCompatActivity;
import com.quasanix.common.utils.DataCleanManager;
import com.quasanix.common.utils.NotificationUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.WebViewActivity;

import top.androidman.SuperButton;

import unnamed.LogoutDialogListener;
import unnamed.SystemSettingDialogListener;

@Route(path = "/app/systemSetting")
public class SystemSettingActivity extends BaseCompatActivity {
    /**
     * These fields are assigned by SystemSettingActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable while a binding is live.
     */
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.item_clear_cache)
    public LinearLayout itemClearCache;
    @BindView(R.id.item_contact)
    public LinearLayout itemContact;
    @BindView(R.id.item_private)
    public LinearLayout itemPrivate;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.item_version)
    public LinearLayout itemVersion;
    @BindView(R.id.logout)
    public SuperButton logout;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvVersion.setText("v2.1.8");
        // Computing the size can throw; the exception is only logged, so the label keeps whatever
        // text the layout gave it.
        try {
            tvSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_system_settings;
    }

    @Override
    public String getTitleText() {
        return "设置";
    }

    @OnClick({R.id.item_clear_cache, R.id.item_contact, R.id.item_private, R.id.item_version, R.id.logout, R.id.item_black_list})
    public void onViewClicked(View view) {
        // One handler serves every id in the annotation; the tapped view's id alone decides the
        // action.
        switch (view.getId()) {
            case R.id.item_clear_cache:
                // Clearing comes first and the size is recomputed after it, so the label shows
                // what is left; if recomputing fails, the label keeps the size from before
                // clearing.
                DataCleanManager.clearAllCache(this);
                try {
                    tvSize.setText(DataCleanManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.item_contact:
                ARouter.getInstance().build("/app/contactUs").navigation();
                break;
            case R.id.item_private:
                WebViewActivity.start(activity, "https://h5.app.example/#/userService");
                break;

            case R.id.logout:
                showLogoutDialog();
                break;

            case R.id.item_black_list:
                ARouter.getInstance().build("/app/blackList").navigation();
                break;
        }
    }




    public void showLogoutDialog() {
        // The dialog is built on the base class's activity reference with the BDAlertDialog style.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BDAlertDialog);
        builder.setTitle("温馨提示");
        builder.setMessage("确定要退出登录吗?");
        builder.setPositiveButton("确定", new LogoutDialogListener(this));
        builder.setNegativeButton("取消", new SystemSettingDialogListener(this));
        // With cancelable off, back presses and outside taps do not close the dialog, so it ends
        // only through the confirm or cancel button.
        builder.setCancelable(false);
        builder.show();
    }


    /**
     * Clears notifications from three sources in turn: JPush's own, those handled by
     * NotificationUtils, and finally all of this app's notifications through the system
     * NotificationManager.
     */
    public final void clearNotifications() {
        //1 清除极光推送的通知消息
        JPushInterface.clearAllNotifications(activity);
        //2 清除 NotificationUtils 类管理的通知消息
        new NotificationUtils(this).clearNotification();
        //3 系统原生的方法清除所有消息
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    // Accessors used by the logout dialog listener
    public static void clearNotificationsFor(SystemSettingActivity activity) {
        activity.clearNotifications();
    }

    /**
     * Returns the base class's activity field; getContext returns the same object typed as
     * Context.
     */
    public static Activity getActivity(SystemSettingActivity activity) {
        return activity.activity;
    }

    public static Context getContext(SystemSettingActivity activity) {
        return activity.activity;
    }
}

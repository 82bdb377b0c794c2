/*
 * Runs the launch screen. It hosts an advertising fragment and clears notifications. It then fires
 * network calls for device registration, banner config, session and user info, asks for startup
 * permissions, and runs a short countdown. Each network call is subscribed with an observer that
 * receives this activity and rxManager, and onDestroy unsubscribes them through rxManager. The
 * permission step ends in startCountdown, either directly or from onRequestPermissionsResult.
 * navigateAfterSplash picks the next screen: the guide on first launch, then login or main,
 * forwarding the launching intent's data and extras. AdvertiseFragment calls it from its skip
 * button or when its display state is 0.
 */
package com.quasanix.md51schoollife.modules;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.NetworkUtils;
import com.quasanix.common.utils.NotificationUtils;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.ConfigureBannerBean;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.SplashDeviceObserver;
import unnamed.BannerConfigObserver;
import unnamed.SplashObserver;
import unnamed.SplashUserInfoObserver;
import unnamed.SplashCountdownObserver;
import unnamed.CountdownMapper;
import unnamed.AdvertiseCountDownTimer;
import unnamed.AdvertiseLoadListener;

/**
 * 启动页
 */
@Route(path = "/app/splash")
public class SplashActivity extends AppCompatActivity {

    /**
     * Created in onCreate before any network call that receives it, and nulled in onDestroy after
     * unsubscribing.
     */
    public RxManager rxManager;
    public FrameLayout advertiseContainer;
    public AdvertiseFragment advertiseFragment;
    public ConfigureBannerBean bannerConfig;

    public int retryCount = 2;
    /**
     * Matched as a case label in onRequestPermissionsResult, so it must stay a constant
     * initialised in place.
     */
    public final int permissionRequestCode = 0;
    /**
     * Created with the activity; onDestroy removes every pending callback and message posted to
     * it.
     */
    public Handler handler = new Handler();

    public final void requestStartupPermissions() {
        // Only permissions not yet granted are collected. If storage alone is missing, only
        // storage is requested; if none are missing, the countdown starts at once.
        List<String> permissions = new ArrayList<>();
        // Below API 23 there are no runtime permission requests, so the countdown starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() != 0) {
                requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), permissionRequestCode);
            } else {
                startCountdown();
            }
        } else {
            startCountdown();
        }
    }

    public final void clearNotifications() {
        // Notifications are cleared both through the shared helper and through the system
        // manager's cancelAll.
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.clearNotification();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * 广告结束后进入引导页、主页或登录页
     */
    public final void navigateAfterSplash() {
        // The flag is written before the guide starts. When the guide returns with request code
        // 1000, the second call here takes the other branch.
        if (!SpUtils.getBoolean(this, "has_show_guide", false)) {
            SpUtils.putBoolean(this, "has_show_guide", true);
            startActivityForResult(new Intent(this, GuideActivity.class), 1000);
        } else {
            // Main is reached only by a logged-in user whose profile has a non-empty school id; a
            // logged-in user without one is sent to login.
            if (!UserManager.isLogin() || StringUtils.isEmpty(UserManager.getUserInfo().getSchoolId())) {
                goToLogin();
            } else {
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                // The launching intent's data and extras are copied, so any deep-link content
                // reaches the next screen.
                if (getIntent() != null) {
                    mainIntent.setData(getIntent().getData());
                    if (getIntent().getExtras() != null) {
                        mainIntent.putExtras(getIntent().getExtras());
                    }
                }
                startActivity(mainIntent);
                finish();
            }
        }
    }

    public final void fetchConfigureBanner() {
        NetworkManager.getRetrofit().create(ApiService.class)
                .getConfigureBanner(3)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BannerConfigObserver(this, rxManager));
    }

    public final void registerDevice() {
        // Both values are read from Hawk storage and are null if they were never stored.
        String deviceId = Hawk.get("deviceId");
        String deviceRegisterTimeStr = Hawk.get("deviceRegisterTimeStr");
        NetworkManager.getRetrofit().create(ApiService.class)
                .getAppDsId(deviceId,deviceRegisterTimeStr)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SplashDeviceObserver(this, rxManager));
    }

    public final void fetchUserInfo() {
        NetworkManager.getRetrofit().create(ApiService.class)
                .getUserInfo()
                .compose(RxHelper.applySchedulers())
                .subscribe(new SplashUserInfoObserver(this, rxManager));
    }

    public final void startCountdown() {
        // interval emits 0 after one second and 1 after two; take(2) then completes, so the
        // countdown lasts about two seconds, with each tick passed through CountdownMapper.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(2)
                .map(new CountdownMapper(this))
                .compose(RxHelper.applySchedulers())
                .subscribe(new SplashCountdownObserver(this));
    }

    public final void initSession() {
        // Session init needs the current user id, so it runs only for a logged-in user.
        if (UserManager.isLogin()) {
            NetworkManager.getRetrofit().create(ApiService.class)
                    .initSessionTime(UserManager.getUserInfo().getId())
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new SplashObserver(this, rxManager));
        }
    }

    /**
     * 前往登录
     */
    public final void goToLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        if (getIntent() != null) {
            loginIntent.setData(getIntent().getData());
            if (getIntent().getExtras() != null) {
                loginIntent.putExtras(getIntent().getExtras());
            }
        }
        startActivity(loginIntent);
        // finish removes the splash screen from the back stack, so Back from login does not return
        // here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the guide's request code leads on to navigation; by then the guide flag is set, so
        // login or main follows.
        if (requestCode == 1000) {
            navigateAfterSplash();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 避免从桌面启动程序后，会重新实例化入口类的activity
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_splash);
        advertiseContainer = findViewById(R.id.advertise_content);
        advertiseFragment = new AdvertiseFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.advertise_content, advertiseFragment);
        fragmentTransaction.commit();

        clearNotifications();
        // Must exist before the network calls below, which hand it to their observers.
        rxManager = new RxManager();
        // Offline start only shows a toast; permissions and the countdown still run, so the screen
        // still moves on.
        if (NetworkUtils.isNetworkConnected(this)) {
            registerDevice();
            fetchConfigureBanner();
            initSession();
            if (UserManager.isLogin()) {
                fetchUserInfo();
            }
        } else {
            ToastUtils.showToast(R.string.network_error);
        }
        requestStartupPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxManager != null) {
            rxManager.unSubscribe();
            rxManager = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode:
                // Only the first result is checked for the toast. The countdown starts whether or
                // not access was granted, so a refusal never blocks startup.
                if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.need_permission), Toast.LENGTH_SHORT).show();
                }
                startCountdown();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Shows the banner image and a skip button. In showAdvertise, displayState 0 goes straight on
     * to the next screen, 1 shows the skip button and starts a four-second timer, and -1 does
     * nothing.
     */
    public static class AdvertiseFragment extends BaseCompatFragment {

        @BindView(R.id.splash_iv)
        public ImageView splashIv;
        @BindView(R.id.splash_bn)
        public Button splashBn;
        public String linkUrl, imageUrl;

        public CountDownTimer countdownTimer;
        /**
         * Set by every cancel, including the one in onDestroy, not only by the skip button.
         */
        public boolean skipped;
        // -1 未设置，0 直接跳转，1 显示跳过按钮并倒计时
        public int displayState = -1;

        @Override
        public void initUI(View view, @Nullable Bundle savedInstanceState) {
            // The timer is made up front and displayState is reset to -1, so nothing shows until
            // showAdvertise is called with a set state.
            createCountdownTimer();
            displayState = -1;
            splashBn.setOnClickListener(v -> {
                // The timer is cancelled before navigating, so no further ticks run after the user
                // skips.
                cancelCountdown();
                ((SplashActivity) getActivity()).navigateAfterSplash();
            });
            splashIv.setOnClickListener(v -> {
                // A tap with a link opens it in WebViewActivity, finishes the splash activity and
                // stops the timer; a tap with no link is ignored.
                if (!TextUtils.isEmpty(linkUrl)) {
                    if (!TextUtils.isEmpty(linkUrl)) {
                        WebViewActivity.start(getActivity(), linkUrl);
                        getActivity().finish();
                    }
                    cancelCountdown();
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.fragment_advertise;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            cancelCountdown();
        }

        public void showAdvertise() {
            // getActivity() is cast to SplashActivity, so this fragment must be hosted by it.
            if (displayState == 0) {
                ((SplashActivity) getActivity()).navigateAfterSplash();
            } else if (displayState == 1) {
                // The timer is rebuilt if it is missing, so start never runs on null.
                if (countdownTimer == null) {
                    createCountdownTimer();
                }
                splashBn.setVisibility(View.VISIBLE);
                countdownTimer.start();
            }

        }


        public final void createCountdownTimer() {
            // A 4000 ms total with 1000 ms steps gives ticks about once a second for four seconds.
            countdownTimer = new AdvertiseCountDownTimer(this, 4_000, 1_000);
        }

        public final void cancelCountdown() {
            // The null check covers a cancel before any timer exists; skipped is set in either
            // case.
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            skipped = true;
        }

        /**
         * 加载广告图片
         */
        public void loadBanner(ConfigureBannerBean configureBannerBean) {
            // Both fields are overwritten on every call; an empty image URL leaves splashIv as it
            // was, but the link still takes effect for taps.
            linkUrl = configureBannerBean.getUrl();
            imageUrl = configureBannerBean.getImage();
            if (!TextUtils.isEmpty(imageUrl)) {
                // The load gives up after 3000 ms, AdvertiseLoadListener receives the outcome, and
                // a successful image cross-fades in over 500 ms.
                Glide.with(getActivity())
                        .load(imageUrl)
                        .dontAnimate()
                        .timeout(3_000)
                        .listener(new AdvertiseLoadListener(this))
                        .transition(new DrawableTransitionOptions().crossFade(500))
                        .into(splashIv);
            }
        }
    }

}

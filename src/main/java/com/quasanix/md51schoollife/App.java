/*
 * Application subclass that sets up the app's SDKs once per process and forwards each of its
 * lifecycle callbacks to AppJoint. attachBaseContext installs MultiDex and then passes the base
 * context on. onCreate initializes crash reporting, push, logging, the update checker, TalkingData
 * analytics and the image cache in that order, and lets AppJoint run module startup last. The
 * memory, termination and configuration callbacks each call super and then AppJoint. getMainClass
 * and getAppHost override BaseApplication hooks with the launch activity and the API base address.
 */
package com.quasanix.md51schoollife;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.quasanix.common.BaseApplication;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.AppUtils;
import com.quasanix.md51schoollife.bean.UpdateModel;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;

import io.github.prototypez.appjoint.AppJoint;
import io.github.prototypez.appjoint.core.AppSpec;

import java.util.Map;

import unnamed.AppImageLoader;
import unnamed.AppLogAdapter;
import unnamed.ImageCache;
import unnamed.UpdateConfig;
import unnamed.UpdateManager;

@AppSpec
public class App extends BaseApplication {
    /**
     * This is the simple name of BaseApplication, so the value is "BaseApplication" rather than
     * this subclass's name.
     */
    public static final String TAG = BaseApplication.class.getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        // Super runs first so the base context is attached. MultiDex must be installed here,
        // before onCreate, so that classes in secondary dex files can be loaded.
        super.attachBaseContext(base);
        //启用MultiDex
        MultiDex.install(this);

        // This is forwarded only after MultiDex is installed, so module code that AppJoint reaches
        // can already load from secondary dex files.
        AppJoint.get().attachBaseContext(base);
    }

    @Override
    public Class<?> getMainClass() {
        return MainActivity.class;
    }

    @Override
    public String getAppHost() {
        // Base address for API requests; it ends with the version segment and a slash. The
        // system property app.host points it at another server (the stand-in, in runs and tests).
        return System.getProperty("app.host", "https://api.campus.example/v1/");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //去除极光的log
        JPushInterface.setDebugMode(false);
        // Bugly starts with debug mode off (the third argument is false). It has to be initialized
        // before the setUserId call below tags its reports.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        JPushInterface.init(this);
        PrettyFormatStrategy strategy = PrettyFormatStrategy.newBuilder()
                .tag("51schoollife")   // Global tag for every log
                .build();
        Logger.addLogAdapter(new AppLogAdapter(this,strategy));

        // Crash reports are tagged with the user id only when the id is non-empty.
        // TextUtils.isEmpty also treats null as empty, so a null id leaves the reports untagged.
        if(!TextUtils.isEmpty(UserManager.getUserInfo().getId()))
             CrashReport.setUserId(UserManager.getUserInfo().getId());

        // These are the update checker settings. All of them are set before the config is handed
        // to UpdateManager.init.
        UpdateConfig y = new UpdateConfig();
        y.setShowNotification(true);
        // The check URL is the API host plus the endpoint path, so a host ending in "v1/" gives
        // "…v1/edition/getEditionBytype". This relies on getAppHost ending with a slash. The
        // app.update.url system property replaces the whole URL.
        y.setCheckUrl(System.getProperty("app.update.url", getAppHost() + "edition/getEditionBytype"));
        y.setConnectTimeout(20);
        y.setEditionType(11);
        y.setShowProgress(true);
        y.setNotificationIcon(R.drawable.ic_launcher);
        y.setReadTimeout(300);
        // No extra request parameters and no custom dialog title are passed. Updates are optional,
        // and downloads are shown rather than silent.
        y.setRequestParams((Map)null);
        y.setDialogTitle(null);
        y.setForceUpdate(false);
        y.setSilentDownload(false);
        y.setUpdateModel(new UpdateModel());

        // Runs after every setter above, so the update manager starts with the complete config.
        UpdateManager.init(this, y);

        //TD support TD 在OncrCreate调用
        TCAgent.LOG_ON = true;
        // TalkingData logging is switched on before init. The app id and channel id come from the
        // manifest meta-data keys TD_APP_ID and TD_CHANNEL_ID, which are read through AppUtils.
        TCAgent.init(this, AppUtils.getMetaData(getApplicationContext(),"TD_APP_ID"), AppUtils.getMetaData(getApplicationContext(),"TD_CHANNEL_ID"));
        //捕捉Android系统级异常
        TCAgent.setReportUncaughtExceptions(true);

        // Sets up the shared image cache with the app's own loader implementation.
        ImageCache.initWithLoader(this,new AppImageLoader(this));

        // AppJoint's onCreate runs last, so module startup code finds every SDK above already
        // initialized.
        AppJoint.get().onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // This callback and the ones below call super first, then pass the same event on to
        // AppJoint so that modules receive it too.
        AppJoint.get().onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        AppJoint.get().onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppJoint.get().onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppJoint.get().onConfigurationChanged(newConfig);
    }
}

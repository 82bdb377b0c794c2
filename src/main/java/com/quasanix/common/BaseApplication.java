/*
 * Base Application for the app's modules; subclasses supply the app host and the main Activity
 * class. onCreate publishes the instance in a static field and creates a Handler on the main
 * thread. It records the main thread's id, then starts networking, the ARouter router, the
 * nine-grid image loader and Hawk storage. Last, it installs the default pull-to-refresh header
 * and footer that SmartRefreshLayout uses. The background flag is only stored here; callers set it
 * through setAppBackground and read it back through isAppBackground.
 */
package com.quasanix.common;

import android.app.Application;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.global.GlideNineImageLoader;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.widget.CustomFooterLayout;
import com.quasanix.common.widget.CustomHeaderLayout;
import com.quasanix.common.widget.ninegrid.NineGridView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseApplication extends Application {
    /**
     * 全局上下文
     */
    public static BaseApplication sApplication;
    /**
     * 主线程ID
     */
    public int mainThreadId;
    /**
     * 主线程的handler
     */
    public Handler handler;

    /**
     * 是否在后台
     */
    public boolean isAppBackground;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized BaseApplication getInstance() {
        return sApplication;
    }

    /**
     * 获取一个全局Handler，以便在主线程上执行任务，或者延迟执行任务。
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * 返回主线程ID
     */
    public int getMainThreadId() {
        return mainThreadId;
    }

    /**
     * 是否在后台
     *
     * @return 返回true，app在后台
     */
    public boolean isAppBackground() {
        return isAppBackground;
    }

    public void setAppBackground(boolean appBackground) {
        isAppBackground = appBackground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup below, so any setup code that calls getInstance gets
        // this object.
        sApplication = BaseApplication.this;
        // onCreate runs on the main thread, so this Handler posts to the main looper.
        handler = new Handler();
        // myTid gives the calling thread's id, which here is the main thread's id, for later
        // comparison with Process.myTid() on other threads.
        mainThreadId = android.os.Process.myTid();

        NetworkManager.init();

        ARouter.init(this);

        //设置微博九宫格图片加载器
        NineGridView.setImageLoader(new GlideNineImageLoader());

        //本地数据存储初始化
        Hawk.init(this).build();

        //配置全局的头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new CustomHeaderLayout(context);
        });

        //配置全局的尾部
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Every layout that uses the default footer also gets over-scroll bounce turned off
            // and a header drag rate of 2.
            layout.setEnableOverScrollBounce(false);
            layout.setHeaderMaxDragRate(2f);
            return new CustomFooterLayout(context);
        });
    }

    /**
     * 获取App Host
     */
    public abstract String getAppHost();

    /**
     * 获取进入主界面Activity
     *
     * @return 主界面Activity
     */
    public abstract Class getMainClass();
}

package com.quasanix.md51schoollife;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The app as the JVM host runs it. ARouter finds its route tables by scanning the app's dex files,
 * which the host has none of: this hands ARouter their names through its own router-map cache
 * (as an installed app that already ran once has it). ARouter inits once per process, while the
 * host makes a new Application for each test: its init flag is cleared so that each one inits.
 */
public class TestApp extends App {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    @Override
    public void onCreate() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTES + "Root$$arouterapi",
                            ROUTES + "Providers$$arouterapi", ROUTES + "Root$$app", ROUTES + "Root$$chat",
                            ROUTES + "Root$$work", ROUTES + "Root$$moduleaspiration",
                            ROUTES + "Providers$$moduleaspiration")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode).commit();
            java.lang.reflect.Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

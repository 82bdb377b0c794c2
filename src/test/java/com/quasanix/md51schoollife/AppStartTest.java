package com.quasanix.md51schoollife;

import android.app.Activity;

import com.quasanix.md51schoollife.modules.GuideActivity;
import com.quasanix.md51schoollife.modules.SplashActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartGoesFromSplashThroughTheGuideToLogin() {
        AppHost host = new AppHost().grantStartupPermissions();
        assertTrue(host.app instanceof App);
        Activity splash = host.launch();
        assertTrue(splash instanceof SplashActivity);

        GuideActivity guide = host.runUntil(GuideActivity.class, 10_000);
        guide.viewPager.setCurrentItem(2);
        host.tap(R.id.guide_finish);
        host.runUntil(LoginActivity.class, 10_000);
    }
}

/*
 * Robolectric tests of the app's first start against the stub server that ServerTest provides.
 * Each test builds a fresh AppHost and grants its startup permissions before launching. One test
 * drives the launch through splash and guide to login; the other checks the session stored for the
 * registered device.
 */
package com.quasanix.md51schoollife;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.quasanix.md51schoollife.modules.GuideActivity;
import com.quasanix.md51schoollife.modules.SplashActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTest {

    @Test
    public void firstStartGoesFromSplashThroughTheGuideToLogin() {
        AppHost host = new AppHost().grantStartupPermissions();
        // Confirms that Robolectric built the app's own Application class.
        assertTrue(host.app instanceof App);
        Activity splash = host.launch();
        assertTrue(splash instanceof SplashActivity);

        GuideActivity guide = host.runUntil(GuideActivity.class, 10_000);
        host.run(500);
        // Two left swipes bring the guide pager to the page that shows guide_finish; tap fails on
        // a view off the current page.
        host.swipeLeft(guide.viewPager);
        host.swipeLeft(guide.viewPager);
        host.tap(R.id.guide_finish);
        host.runUntil(LoginActivity.class, 10_000);
    }

    /** A1: the splash registers the device; the app keeps the device and the session the server opened for it. */
    @Test
    public void splashKeepsTheSessionTheServerOpened() {
        AppHost host = new AppHost().grantStartupPermissions();
        host.launch();
        host.runUntil(GuideActivity.class, 10_000);
        // The device is matched by the deviceId the app kept in Hawk, and get() fails the test if
        // the server recorded no such device.
        JsonObject device = server.records("devices").stream()
                .filter(d -> d.get("deviceId").getAsString().equals(Hawk.get("deviceId"))).findFirst().get();
        assertEquals(device.get("sessionId").getAsString(), Hawk.get("sessionId", ""));
    }
}

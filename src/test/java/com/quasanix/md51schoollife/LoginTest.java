package com.quasanix.md51schoollife;

import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.GuideActivity;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomeGuideActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.quasanix.stubserver.ApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = startPointedServer();
    }

    /** Starts the API server stand-in on a free port and points the app's hosts at it. */
    public static ApiServer startPointedServer() throws Exception {
        ApiServer started = ApiServer.start(0);
        System.setProperty("app.host", "http://127.0.0.1:" + started.port() + "/v1/");
        System.setProperty("app.update.url", "http://127.0.0.1:" + started.port() + "/v1/edition/getEditionBytype");
        return started;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("app.host");
        System.clearProperty("app.update.url");
    }

    /** A user whose profile is complete logs in with the SMS code and reaches the main screen. */
    @Test
    public void smsLoginReachesMain() throws Exception {
        String phone = "13800000001";
        ServerUsers.registerComplete(server, phone);

        AppHost host = new AppHost().grantStartupPermissions();
        host.launch();
        host.runUntil(GuideActivity.class, 10_000).viewPager.setCurrentItem(2);
        host.tap(R.id.guide_finish);
        host.runUntil(LoginActivity.class, 10_000);
        host.run(500);

        host.type(R.id.et_number, phone);
        host.tap(R.id.tv_login);
        host.run(1_500);
        host.type(R.id.vcv_code, server.lastSmsCode(phone));
        // The main screen opens its guide over itself on the first start; the user reads it through.
        host.runUntil(HomeGuideActivity.class, 10_000);
        for (int step = 0; step < 4; step++) {
            host.tap(R.id.tv_guide_read);
        }
        host.tap(R.id.tv_guide_finish);
        host.runUntil(MainActivity.class, 10_000);

        assertTrue(UserManager.isLogin());
        assertEquals(phone, UserManager.getUserInfo().getMobile());
    }
}

package com.quasanix.md51schoollife;

import com.quasanix.common.http.UserManager;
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

        AppHost.loginToMain(server, phone);

        assertTrue(UserManager.isLogin());
        assertEquals(phone, UserManager.getUserInfo().getMobile());
    }
}

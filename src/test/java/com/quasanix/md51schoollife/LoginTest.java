package com.quasanix.md51schoollife;

import com.quasanix.common.http.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {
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

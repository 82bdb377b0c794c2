package com.quasanix.md51schoollife;

import com.quasanix.md51schoollife.modules.GuideActivity;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomeGuideActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program, hosted by Robolectric (README: mvn test -Prun): starts the API server stand-in,
 * boots the app from its manifest, launches the launcher activity, goes through the first-run
 * guide, logs in by SMS code as a user signed up before, and shows the main screen; it prints each
 * activity it reaches and draws each screen to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramRun extends ServerTest {
    @Test
    public void run() throws Exception {
        String phone = "13800000002";
        ServerUsers.registerComplete(server, phone);

        AppHost host = new AppHost().grantStartupPermissions();
        host.screenshots = new File("target/screens");
        host.launch();
        GuideActivity guide = host.runUntil(GuideActivity.class, 10_000);
        guide.viewPager.setCurrentItem(2);
        host.idle();
        host.screenshot(guide);
        host.tap(R.id.guide_finish);
        host.screenshot(host.runUntil(LoginActivity.class, 10_000));
        host.run(500);
        host.type(R.id.et_number, phone);
        host.screenshot(host.top());
        host.tap(R.id.tv_login);
        host.run(1_500);
        host.type(R.id.vcv_code, server.lastSmsCode(phone));
        host.runUntil(HomeGuideActivity.class, 10_000);
        for (int step = 0; step < 4; step++) {
            host.tap(R.id.tv_guide_read);
        }
        host.tap(R.id.tv_guide_finish);
        MainActivity main = host.runUntil(MainActivity.class, 10_000);
        host.run(1_000);
        host.screenshot(main);
        System.out.println("activities reached: " + host.reached);
    }
}

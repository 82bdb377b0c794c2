package com.quasanix.md51schoollife;

import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.modules.home.ui.activity.HomeGuideActivity;
import com.quasanix.md51schoollife.modules.login.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /**
     * From the first start to the login page, where the WeChat icon asks WeChat (installed, not signed as WeChat here,
     * so the SDK sends nothing); then WeChat's answer, the SDK's SendAuth.Resp, starts the entry activity as the WeChat
     * app starts it.
     */
    static LoginActivity wechatAnswers(AppHost host, int errCode) throws Exception {
        LoginActivity login = host.toLoginScreen();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        shadowOf(host.app.getPackageManager()).installPackage(wechat);
        host.tap(R.id.iv_wechat);
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = errCode;
        answer.code = errCode == BaseResp.ErrCode.ERR_OK ? "wx-auth-code-5" : null;
        answer.state = "wechat_sdk_demo";
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app.getPackageName();
        args.bundle = extras;
        MMessageActV2.send(new ContextWrapper(host.app) {
            @Override
            public String getPackageName() {
                return wechat.packageName;
            }
        }, args);
        host.run(1_500);
        return login;
    }

    /**
     * A5: WeChat's authorisation logs in by user/loginOpenId; the server knows no such account, so the app binds a
     * phone by SMS code and goes on to the main screen, the server keeping the WeChat id with the phone's account.
     */
    @Test
    public void wechatLoginBindsPhone() throws Exception {
        String phone = "13800000005";
        ServerUsers.registerComplete(server, phone);
        AppHost host = new AppHost().grantStartupPermissions();
        LoginActivity login = wechatAnswers(host, BaseResp.ErrCode.ERR_OK);
        assertTrue(login.bindPhoneFragment.isVisible());
        host.type(R.id.et_number, phone);
        host.tap(R.id.tv_login);
        host.runUntilShown(R.id.vcv_code, 10_000);
        host.type(R.id.vcv_code, server.lastSmsCode(phone));
        host.runUntil(HomeGuideActivity.class, 10_000);
        assertEquals(phone, UserManager.getUserInfo().getMobile());
        assertEquals("wx-auth-code-5", server.records("users").stream().filter(u -> phone.equals(u.get("mobile").getAsString()))
                .findFirst().get().get("openidWechat").getAsString());
    }

    /** A5: a login the user cancels in WeChat ends there: no third-party login starts, the login page stays. */
    @Test
    public void wechatCancelEndsThere() throws Exception {
        AppHost host = new AppHost().grantStartupPermissions();
        LoginActivity login = wechatAnswers(host, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(host.top() == login && login.openId == null && login.bindPhoneFragment == null);
    }
}

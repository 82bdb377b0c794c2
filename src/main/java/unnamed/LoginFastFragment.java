/*
 * Sets up one-click phone login when the view is built. It creates the QQ helper and the auth
 * helper, installs the custom login layout, wires throttled taps on the login, WeChat and QQ views
 * to consumer classes, and then requests the login token with a 5000 ms timeout. The static
 * methods take the fragment as an argument, so outside classes can reach its activity, auth
 * helper, install check and login actions. onDestroyView detaches the auth helper, and
 * onActivityResult passes results to the QQ helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.md51schoollife.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

/**
 * 本机号码一键登录 with the Aliyun phone-number auth SDK. Its login page carries the WeChat and QQ
 * buttons (AuthViewDelegate); LoginTokenListener hands the token or the failure to LoginActivity.
 */
public final class LoginFastFragment extends BaseCompatFragment {
    /**
     * Null until initUI runs; onDestroyView clears its listener and layout config.
     */
    public PhoneNumberAuthHelper phoneAuthHelper;
    /**
     * Created in initUI. onActivityResult uses it without a check, so initUI must have run first.
     */
    public TencentLoginHelper qqLoginHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_fast;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        qqLoginHelper = new TencentLoginHelper(activity);
        // The listener passed here receives this helper's token or failure.
        phoneAuthHelper = PhoneNumberAuthHelper.getInstance(activity, new LoginTokenListener(this));
        // Gives the SDK its key before a token is requested at the end of initUI.
        phoneAuthHelper.setAuthSDKInfo("ALIYUN_AUTH_SECRET_PLACEHOLDER");
        // Adds layout_login_fast_other to the SDK login page, with AuthViewDelegate handling that
        // layout.
        phoneAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_login_fast_other, new AuthViewDelegate(this)).build());
        // throttleFirst keeps the first tap in each one-second window, so taps at 0 ms and 400 ms
        // give one emission and a tap at 1200 ms gives another.
        RxView.clicks(view.findViewById(R.id.tv_login)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LoginTokenConsumer(this));
        RxView.clicks(view.findViewById(R.id.iv_wechat)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new WeChatCheckConsumer(this));
        RxView.clicks(view.findViewById(R.id.iv_qq)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new QqClickListener(this));
        // The one-click login page opens at once; the result comes back through LoginTokenListener.
        phoneAuthHelper.getLoginToken(activity, 5000);
    }

    @Override
    public void onDestroyView() {
        // Checked because the helper exists only after initUI. Clearing the listener before super
        // keeps late results from reaching this fragment's listener.
        if (phoneAuthHelper != null) {
            phoneAuthHelper.setAuthListener(null);
            phoneAuthHelper.removeAuthRegisterXmlConfig();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code.
        qqLoginHelper.onActivityResult(requestCode, resultCode, data);
    }

    public static Activity fragmentActivity(LoginFastFragment fragment) {
        return fragment.activity;
    }

    public static PhoneNumberAuthHelper getPhoneAuthHelper(LoginFastFragment fragment) {
        return fragment.phoneAuthHelper;
    }

    /**
     * A NameNotFoundException from the package lookup means the package is not installed and
     * returns false instead of throwing.
     */
    public static boolean isAppInstalled(LoginFastFragment fragment, String packageName) {
        try {
            fragment.activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void onQqLoginClick(LoginFastFragment fragment) {
        fragment.qqLoginHelper.loginOrLogout();
    }

    /**
     * The authorization comes back as a ThirdpartLoginEvent to LoginActivity.
     */
    public static void onWechatLoginClick(LoginFastFragment fragment) {
        // The third argument turns on signature checking, and the app is registered before the
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(fragment.activity, "WECHAT_APP_ID_PLACEHOLDER", true);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for profile authorization; the state string is returned with the
        // response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        api.sendReq(req);
    }
}

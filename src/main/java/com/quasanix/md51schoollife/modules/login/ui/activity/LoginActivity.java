/*
 * Runs the login flow by swapping fragments in R.id.container: account login first, then phone
 * entry, verification code and phone binding, with user input forwarded to LoginPresenter. QQ
 * results arrive through the Tencent callback and WeChat results through an EventBus event. Both
 * set openId and loginType, which later decide how a verification code is submitted and what the
 * completion screen receives. A login result either fetches user info at once or opens
 * CompleteInfoActivity with request 31; its OK result fetches user info and reads shouldRecommend.
 * navigateAfterLogin then opens the recommendation screen or MainActivity and finishes. On setup
 * the activity clears any saved session and cookies, attaches the presenter, checks for an app
 * update and shows the privacy dialog if it has not been accepted.
 */
package com.quasanix.md51schoollife.modules.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.base.activity.BaseMVPCompatActivity;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.ActivityManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.AppUtils;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.utils.StatusBarHelper;
import com.quasanix.common.utils.StringUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.LoginBean;
import com.quasanix.md51schoollife.event.ThirdpartLoginEvent;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUpdateObserver;
import unnamed.BindPhoneFragment;
import unnamed.LoginCodeFragment;
import unnamed.LoginFastFragment;
import unnamed.LoginPhoneFragment;
import unnamed.LoginPresenter;
import unnamed.LoginPrivacyClickListener;
import unnamed.LogoutClickListener;
import unnamed.PrivateSecretDialog;
import unnamed.TencentLoginHelper;

@Route(path = "/app/login")
public class LoginActivity extends BaseMVPCompatActivity<LoginPresenter> implements TencentLoginHelper.TencentCallback {
    /**
     * Created in initView. It receives forwarded activity results only while phoneLoginFragment is
     * still null.
     */
    public LoginFastFragment accountLoginFragment;
    public LoginPhoneFragment phoneLoginFragment; // 手机号登陆
    public LoginCodeFragment verifyCodeFragment; // 验证码登陆
    public BindPhoneFragment bindPhoneFragment; // 绑定手机号码
    /**
     * Non-empty only during a third-party login, set by onComplete2 or thirdpartLogin. It picks
     * the branch in submitVerifyCode and decides whether navigateToCompleteInfo adds the openid
     * and type extras. submitNewPhone clears it.
     */
    public String openId;
    /**
     * Set to "qq" or "wechat" together with openId, and cleared together with it.
     */
    public String loginType;
    /**
     * Set by submitPhone, submitNewPhone and onLoginResult. It is used for code requests, mobile
     * login and the completion screen's "mobile" extra.
     */
    public String phoneNumber;
    /**
     * Read from the request-31 result in onActivityResult; navigateAfterLogin uses it to choose
     * the next screen.
     */
    public boolean shouldRecommend; // 是否需要推荐关注
    public PrivateSecretDialog privacyDialog;
    /**
     * False unless the intent carries the extra. ARouter.inject fills it in initData and initView
     * reads it, so inject must run first.
     */
    @Autowired(name = "showInvalid")
    public boolean showInvalid;

    public static Activity getActivity(LoginActivity activity) {
        return activity.activity;
    }

    public static PrivateSecretDialog getPrivacyDialog(LoginActivity activity) {
        return activity.privacyDialog;
    }

    /**
     * Asks the update API about platform "ANDROID" and the current version name. AppUpdateObserver
     * handles the reply and is given mRxManager.
     */
    public void checkAppVersion() {
        NetworkManager.getRetrofit().create(ApiService.class).updateApp("ANDROID", AppUtils.getAppVersionName(this))
                .compose(RxHelper.applySchedulers()).subscribe(new AppUpdateObserver(this, mRxManager));
    }

    /**
     * Resends to the number saved by the last submit or login result, using the presenter's
     * sendCodeAgain rather than sendCode.
     */
    public void requestVerifyCode() {
        mPresenter.sendCodeAgain(phoneNumber);
    }

    /**
     * verifyCodeFragment is assigned only in showVerifyCodeFragment, so calling this before that
     * throws a NullPointerException.
     */
    public void onCodeSent() {
        ToastUtils.showToast("验证码已发送，请注意查收");
        verifyCodeFragment.startCountdown();
    }

    /**
     * Builds a new code fragment each time and passes phoneNumber as the "phoneNumber" argument.
     * It is pushed under the back-stack name "code", which navigateToCompleteInfo later pops.
     */
    public void showVerifyCodeFragment() {
        verifyCodeFragment = new LoginCodeFragment();
        // 传递手机号给验证码页面
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        verifyCodeFragment.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, verifyCodeFragment)
                .addToBackStack("code") // 添加到回退栈
                .commit();

        ToastUtils.showToast("验证码已发送，请注意查收");
    }

    public final void showPrivacyDialog() {
        // A missing "ReadPrivateSecret" preference counts as unread, so the dialog appears on
        // every launch until that preference becomes true.
        Boolean isRead = SpUtils.getBoolean(activity,"ReadPrivateSecret",false);
        if (!isRead){
            PrivateSecretDialog.PrivateSecretDialogBuilder builder = new PrivateSecretDialog.PrivateSecretDialogBuilder(activity);
            builder.setNegativeListener(new LogoutClickListener(this));
            builder.setPositiveListener(new LoginPrivacyClickListener(this));

            // Kept in a field so getPrivacyDialog can hand it out.
            privacyDialog = builder.build();
            privacyDialog.show();
        }
    }


    /**
     * The "bindPhone" back-stack name must match the one popped in navigateToCompleteInfo.
     */
    public void showBindPhoneFragment() {
        bindPhoneFragment = new BindPhoneFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, bindPhoneFragment)
                .addToBackStack("bindPhone")
                .commit();
    }

    /**
     * Assigning phoneLoginFragment makes onActivityResult forward results here instead of to
     * accountLoginFragment.
     */
    public void showPhoneLoginFragment() {
        phoneLoginFragment = new LoginPhoneFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, phoneLoginFragment)
                .addToBackStack("loginPhone")
                .commit();
    }

    /**
     * Same as showPhoneLoginFragment but with no back-stack entry, so Back does not return to the
     * fragment it replaces.
     */
    public void showPhoneLoginFragmentWithoutBackStack() {
        phoneLoginFragment = new LoginPhoneFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, phoneLoginFragment)
                .commit();
    }

    /**
     * Saves the token before leaving. The intent always carries "mobile", and carries "openid" and
     * "type" only for a third-party login. onActivityResult matches request code 31 to read
     * shouldRecommend.
     */
    public void navigateToCompleteInfo(LoginBean data) {
        UserManager.saveToken(data.getToken());
        Intent intent = new Intent(activity, CompleteInfoActivity.class);
        intent.putExtra("mobile",phoneNumber);
        if (!StringUtils.isEmpty(openId)) {
            intent.putExtra("openid", openId);
            intent.putExtra("type", loginType);
        }
        startActivityForResult(intent,31);

        // 移除验证码流程的Fragment
        if (verifyCodeFragment != null) {
            // An inclusive pop removes the named entry and every entry above it, so coming back
            // from completion does not show the code or bind screens again.
            getSupportFragmentManager().popBackStack("code", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // 移除绑定手机号流程的Fragment
        if (bindPhoneFragment != null) {
            getSupportFragmentManager().popBackStack("bindPhone", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void submitPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        mPresenter.sendCode(phoneNumber);
    }

    /**
     * Clearing openId and loginType sends the next submitVerifyCode down the plain mobile login
     * path.
     */
    public void submitNewPhone(String mobile) {
        openId = null;
        loginType = null;
        phoneNumber = mobile;
        mPresenter.sendCode(phoneNumber);
    }

    public void submitVerifyCode(String code) {
        // 这里可能为三方登陆成功绑定手机号，需要判断 openId
        if (StringUtils.isEmpty(openId)) {
            mPresenter.loginWithMobile(phoneNumber, code);
        } else {
            // Example: after a QQ login with open_id X, this sends phoneNumber, the code, "qq" and
            // X.
            mPresenter.loginWithMobileExtended(phoneNumber, code, loginType, openId);
        }
    }

    public void submitPassword(String password) {
        mPresenter.loginFast(password);
    }

    @Override
    public void onError2(UiError uiError) {

    }

    @Override
    public void onCancel2() {

    }

    /**
     * If "open_id" is missing, getString throws before openId is assigned. The exception is only
     * printed, so no login request is sent.
     */
    @Override
    public void onComplete2(JSONObject jsonObject) {
        try {
            openId = jsonObject.getString("open_id");
            loginType = "qq";
            mPresenter.loginThirdPart(openId,loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // EventBus throws when the same subscriber registers twice, so the check guards against
        // initData running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarHelper.translucent(activity);
        StatusBarHelper.setStatusBarLightMode(this);
        // The account fragment is committed without a back-stack entry, so it forms the base of
        // the fragment stack.
        accountLoginFragment = new LoginFastFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, accountLoginFragment)
                .commit();
        ActivityManager.keepLoginActivity(LoginActivity.class); // 设置登陆页为主页面
        // Opening the login screen drops any saved session and all WebView cookies.
        UserManager.logout();
        CookieManager.getInstance().removeAllCookie();
        // The presenter is attached here, before any submit method can call it.
        mPresenter.attachMV(this, mRxManager);
        checkAppVersion();
        // LoginInvalidActivity opens on top of this screen, and the privacy dialog below is still
        // requested.
        if(showInvalid){
            startActivity(new Intent(this, LoginInvalidActivity.class));
        }
        showPrivacyDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String getTitleText() {
        return "登录";
    }

    @NonNull
    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果传递到 Fragment 中处理
        if (phoneLoginFragment != null) {
            phoneLoginFragment.onActivityResult(requestCode, resultCode, data);
        } else if (accountLoginFragment != null) {
            accountLoginFragment.onActivityResult(requestCode, resultCode, data);
        }

        // An OK result for either code fetches user info. Only request 31, from
        // navigateToCompleteInfo, also reads "shouldRecommend", which stays false when the extra
        // or data is missing.
        if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            mPresenter.fetchUserInfo();
        } else if (requestCode == 31 && resultCode == Activity.RESULT_OK) {
            mPresenter.fetchUserInfo();
            if (data != null) {
                shouldRecommend = data.getBooleanExtra("shouldRecommend",false);
            }
        }
    }

    /**
     * Delivered on the main thread. It stores the event's openid with type "wechat" and starts the
     * third-party login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thirdpartLogin(ThirdpartLoginEvent thirdPartAuthEvent) {
        openId = thirdPartAuthEvent.getOpenid();
        loginType = "wechat";
        mPresenter.loginThirdPart(openId,loginType);
    }

    /**
     * An incomplete profile goes to CompleteInfoActivity through navigateToCompleteInfo, which
     * saves the token itself. A complete one fetches user info and saves the token here.
     */
    public void onLoginResult(LoginBean data) {
        phoneNumber = data.getMobile();
        if (data.isComplete()) {
            mPresenter.fetchUserInfo();
            UserManager.saveToken(data.getToken());
        } else {
            navigateToCompleteInfo(data);
        }
    }

    /**
     * The token is saved before the user-info request is made.
     */
    public void onLoginSuccess(LoginBean data) {
        ToastUtils.showToast("登录成功");
        UserManager.saveToken(data.getToken());
        mPresenter.fetchUserInfo();
    }

    /**
     * Deep-link data and extras from the launching intent are passed on only to MainActivity; the
     * recommendation screen gets a bare intent. Both branches finish this activity.
     */
    public void navigateAfterLogin(UserInfoBean userInfoBean) {
        UserManager.saveUserInfo(userInfoBean);
        if (shouldRecommend) {
            startActivity(new Intent(this,NewComerRecommendActivity.class));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            if (getIntent() != null) {
                intent.setData(getIntent().getData());
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
            }
            startActivity(intent);
        }
        finish();
    }
}

/*
 * Login screen with a phone number field, WeChat and QQ login buttons, a user-service link and a
 * back button. initUI wires each clickable view to a consumer through RxView clicks, throttled to
 * the first click per second. initData must run before onActivityResult or loginByQq, because it
 * creates the QQ helper both require. Views are fetched through a per-fragment id cache that is
 * cleared in onDestroyView. The static methods at the bottom forward to instance methods, taking
 * the fragment as an argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.common.widget.ClearableEditText;
import com.quasanix.md51schoollife.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class LoginPhoneFragment extends BaseCompatFragment {
    /**
     * Maps a view id to its found view; created lazily by findCachedView.
     */
    public HashMap viewCache;
    /**
     * Replaced with a new instance on every loginByWechat call.
     */
    public IWXAPI wxApi;
    /**
     * Set in initData; onActivityResult and loginByQq throw UninitializedPropertyAccessException
     * if it is still null.
     */
    public TencentLoginHelper qqLoginHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_phone;
    }

    @Override
    public void initData() {
        super.initData();
        this.qqLoginHelper = new TencentLoginHelper(this.activity);
    }

    @Override
    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {

        // The placeholder's height is set to the status bar height, and requestLayout makes the
        // changed params take effect.
        ViewGroup.LayoutParams layoutParams = this.findCachedView(R.id.view_placeholder).getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusHeight(this.activity.getWindow());
        this.findCachedView(R.id.view_placeholder).requestLayout();
        ImageView backView = (ImageView) this.findCachedView(R.id.iv_back);
        FragmentActivity hostActivity = this.getActivity();
        FragmentManager fragmentManager;
        // The back button is hidden when this fragment is the first entry of its activity
        backView.setVisibility(hostActivity != null && (fragmentManager = hostActivity.getSupportFragmentManager()) != null && fragmentManager.getBackStackEntryCount() == 0 ? View.GONE : View.VISIBLE);
        ((ClearableEditText)this.findCachedView(R.id.et_number)).addTextChangedListener(new LoginTextWatcher(this));
        // throttleFirst passes the first click and drops others within the following second. Only
        // the WeChat subscription is given an error consumer.
        RxView.clicks((ImageView)this.findCachedView(R.id.iv_wechat)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new WeChatInstallConsumer(this), LoginThrowableIgnoreConsumer.INSTANCE);
        RxView.clicks((TextView)this.findCachedView(R.id.tv_login)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new LoginPhoneConsumer(this));
        RxView.clicks((ImageView)this.findCachedView(R.id.iv_qq)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new QqInstallCheckListener(this));
        RxView.clicks((TextView)this.findCachedView(R.id.tv_user_service)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new UserServiceClickConsumer(this));
        RxView.clicks((ImageView)this.findCachedView(R.id.iv_back)).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new BackPressConsumer(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result, whatever its request code, is forwarded to the QQ helper.
        super.onActivityResult(requestCode, resultCode, data);
        TencentLoginHelper helper = this.qqLoginHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qqLoginHelper");
            throw (RuntimeException)null;
        } else {
            helper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Calls loginOrLogout on the helper created in initData; a null helper throws before any login
     * starts.
     */
    public final void loginByQq() {
        TencentLoginHelper helper = this.qqLoginHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qqLoginHelper");
            throw (RuntimeException)null;
        } else {
            if (helper == null) {
                this.qqLoginHelper = new TencentLoginHelper(this.activity);
            }

            helper = this.qqLoginHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("qqLoginHelper");
                throw (RuntimeException)null;
            } else {
                helper.loginOrLogout();
            }
        }
    }

    public final void loginByWechat() {
        // Creates the WeChat API with the app id and the check flag set to true, registers the app
        // under the same id, then sends an auth request with scope snsapi_userinfo and a fixed
        // state string.
        this.wxApi = WXAPIFactory.createWXAPI(this.activity, "WECHAT_APP_ID_PLACEHOLDER", true);
        IWXAPI api = this.wxApi;
        if (api != null) {
            api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            api = this.wxApi;
            if (api != null) {
                api.sendReq(req);
                return;
            }
        }

        // Reached only when createWXAPI returned null; throws NullPointerException.
        Intrinsics.throwNpe();
        throw (RuntimeException)null;
    }

    /**
     * Looks up package info with flags 0. NameNotFoundException prints its stack trace and yields
     * false; any found info yields true.
     */
    public final boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = this.activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }

        return packageInfo != null;
    }

    /**
     * Valid only if the number starts with "1" and is exactly 11 characters long: "13800000000"
     * passes, while "23800000000" and the 10-character "1380000000" fail. Characters after the
     * first are not checked.
     */
    public final boolean isValidPhoneNumber(String number) {
        return StringsKt.startsWith(number, "1", false) && number.length() == 11;
    }

    /**
     * On a cache miss, searches the fragment's root view and stores the result. Returns null when
     * the fragment has no view yet. A stored null reads as a miss, so it is searched again on the
     * next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops views of a destroyed hierarchy from being returned once
        // the view is recreated.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Static forwarders that give other classes access to the fragment's login actions, checks and
     * host activity.
     */
    public static final void triggerWechatLogin(LoginPhoneFragment fragment) {
        fragment.loginByWechat();
    }

    public static final boolean isAppInstalled(LoginPhoneFragment fragment, String packageName) {
        return fragment.isPackageInstalled(packageName);
    }

    public static final boolean isPhoneValid(LoginPhoneFragment fragment, String number) {
        return fragment.isValidPhoneNumber(number);
    }

    public static final Activity getHostActivity(LoginPhoneFragment fragment) {
        return fragment.activity;
    }

    public static final void triggerQqLogin(LoginPhoneFragment fragment) {
        fragment.loginByQq();
    }
}

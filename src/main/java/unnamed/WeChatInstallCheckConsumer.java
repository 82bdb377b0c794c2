/*
 * Reacts to the quick-login screen's alternative login button.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class WeChatInstallCheckConsumer<T> implements Consumer<Object> {
    public final AuthViewDelegate host;

    @Override
    public final void accept(@Nullable Object obj) {
        // When the app with the named package is missing, a toast is shown and login stops here.
        if (!LoginFastFragment.isAppInstalled(this.host.owner, "com.tencent.mm")) {
            ToastUtils.showToast("您的手机没有安装微信");
            return;
        }
        // The phone-auth login page is closed before the alternative login starts, so it does not
        // stay on screen behind it.
        LoginFastFragment.getPhoneAuthHelper(this.host.owner).quitLoginPage();
        LoginFastFragment.onWechatLoginClick(this.host.owner);
    }

    public WeChatInstallCheckConsumer(AuthViewDelegate host) {
        this.host = host;
    }
}

package unnamed;

import com.quasanix.common.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class WeChatInstallCheckConsumer<T> implements Consumer<Object> {
    public final LoginAuthUiListener host;

    @Override
    public final void accept(@Nullable Object obj) {
        // WeChat's package is checked before the login page is quit, so without the app installed
        // the user stays on the page and only sees a toast.
        if (!LoginAuthHelper.isAppInstalled(this.host.owner, "com.tencent.mm")) {
            ToastUtils.showToast("您的手机没有安装微信");
            return;
        }
        LoginAuthHelper.getAuthHelper(this.host.owner).quitLoginPage();
        LoginAuthHelper.startWeChatLogin(this.host.owner);
    }

    public WeChatInstallCheckConsumer(LoginAuthUiListener host) {
        this.host = host;
    }
}

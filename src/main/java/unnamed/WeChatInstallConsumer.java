/*
 * RxJava consumer that ignores the emitted value and checks, through LoginPhoneFragment's static
 * helpers, whether the app with package id "com.tencent.mm" is installed. If it is not, it shows a
 * not-installed toast; otherwise it calls triggerWechatLogin on the owning fragment.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class WeChatInstallConsumer<T> implements Consumer<Object> {

    @Override
    public final void accept(@Nullable Object it) {
        if (!LoginPhoneFragment.isAppInstalled(this.owner, "com.tencent.mm")) {
            ToastUtils.showToast("您的手机没有安装微信");
        } else {
            LoginPhoneFragment.triggerWechatLogin(this.owner);
        }
    }

    public WeChatInstallConsumer(LoginPhoneFragment owner) {
        this.owner = owner;
    }

    public final LoginPhoneFragment owner;
}

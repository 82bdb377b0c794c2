/*
 * Reacts to each emitted item, ignoring its value. If the QQ app package is not installed it shows
 * a toast saying QQ is missing from the phone; otherwise it starts QQ login on the
 * LoginPhoneFragment.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class QqInstallCheckListener<T> implements Consumer<Object> {
    public final LoginPhoneFragment owner;

    public QqInstallCheckListener(LoginPhoneFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(@Nullable Object it) {
        if (!LoginPhoneFragment.isAppInstalled(owner, "com.tencent.mobileqq")) {
            ToastUtils.showToast("您的手机没有安装QQ");
        } else {
            LoginPhoneFragment.triggerQqLogin(owner);
        }

    }
}

/*
 * Handles a login-button event for the fast login fragment: if the app with the tested package
 * name is installed it starts that login, otherwise it shows a toast.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class QqClickListener<T> implements Consumer<Object> {
    public final LoginFastFragment fragment;

    public QqClickListener(LoginFastFragment loginFastFragment) {
        this.fragment = loginFastFragment;
    }

    @Override
    public final void accept(@Nullable Object obj) {
        if (!LoginFastFragment.isAppInstalled(this.fragment, "com.tencent.mobileqq")) {
            ToastUtils.showToast("您的手机没有安装QQ");
        } else {
            LoginFastFragment.onQqLoginClick(this.fragment);
        }
    }
}

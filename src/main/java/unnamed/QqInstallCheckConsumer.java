/*
 * For each emitted item, whatever its value, checks that the named package is installed. If it is
 * not, a toast says so; otherwise the phone-auth login page is quit before
 * LoginFastFragment.onQqLoginClick runs.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

/**
 *点击的时候判断手机是否安装QQ
 */
public final class QqInstallCheckConsumer<T> implements Consumer<Object> {
	public final AuthViewDelegate loginHolder;

	public final void accept(@Nullable Object it) {
		if (!LoginFastFragment.isAppInstalled(loginHolder.owner, "com.tencent.mobileqq")) {
			ToastUtils.showToast("您的手机没有安装QQ");
		} else {
			LoginFastFragment.getPhoneAuthHelper(loginHolder.owner).quitLoginPage();
			LoginFastFragment.onQqLoginClick(loginHolder.owner);
		}
	}

	public QqInstallCheckConsumer(AuthViewDelegate loginHolder) {
		this.loginHolder = loginHolder;
	}
}

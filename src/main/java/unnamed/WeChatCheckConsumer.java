/*
 * Rx consumer that ignores the emitted value and checks whether the com.tencent.mm package is
 * installed. If it is not, it shows a toast; otherwise it starts the login through
 * onWechatLoginClick.
 */
package unnamed;

import com.quasanix.common.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.Nullable;

public final class WeChatCheckConsumer<T> implements Consumer<Object> {

  public final LoginFastFragment host;

  @Override
  public final void accept(@Nullable Object obj) {
    if (!LoginFastFragment.isAppInstalled(host, "com.tencent.mm")) {
      ToastUtils.showToast("您的手机没有安装微信");
    } else {
      LoginFastFragment.onWechatLoginClick(host);
    }
  }


  public WeChatCheckConsumer(LoginFastFragment host) {
    this.host = host;
  }
}

/*
 * A chat UI kit callback built with a MainChatFragment. It does nothing on success, and on an
 * error it shows the error message as a toast.
 */
package unnamed;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class MainChatCallback implements IUIKitCallBack {
    public final MainChatFragment fragment;

    public MainChatCallback(MainChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        ToastUtils.showToast(errMsg);
    }
}

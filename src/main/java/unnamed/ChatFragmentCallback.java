/*
 * Adapts IM UI kit callbacks for a chat fragment: success needs no action here, while any error
 * shows its message to the user as a short toast.
 */
package unnamed;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * Chat回调
 */
public class ChatFragmentCallback implements IUIKitCallBack {

    public final MainChatFragment fragment;

    public ChatFragmentCallback(MainChatFragment fragment) {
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

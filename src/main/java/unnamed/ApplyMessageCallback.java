package unnamed;

import com.quasanix.chat.fragment.MainChatFragment;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/**
 * Send result of a recommendation message (role 3, 4 or 5). Success needs no action; a failure
 * shows errMsg as a toast.
 */
public class ApplyMessageCallback implements IUIKitCallBack {
    public final MainChatFragment fragment;
    public final int role;

    public ApplyMessageCallback(MainChatFragment fragment, int role) {
        this.fragment = fragment;
        this.role = role;
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        ToastUtils.showToast(errMsg);
    }
}

package unnamed;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Result of changing the user's own group member settings; only a failure is shown.
 */
public final class ModifyMemberInfoCallback implements TIMCallBack {

    @Override
    public void onError(int code, String desc) {
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess() {
    }
}

/*
 * IM SDK callback that logs failures as "doForeground err" with the code and description; success
 * is ignored.
 */
package unnamed;

import com.quasanix.chat.ChatApplication;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;

/**
 * im回调监听
 */
public class ImCallbackLogger implements TIMCallBack {

    public final ChatApplication.ForegroundTracker owner;

    public ImCallbackLogger(ChatApplication.ForegroundTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String desc) {
        Logger.e("doForeground err = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess() {

    }
}

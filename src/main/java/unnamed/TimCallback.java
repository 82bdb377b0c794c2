/*
 * Callback for a TIM SDK call that logs the error code and description on failure and does nothing
 * on success.
 */
package unnamed;

import com.quasanix.chat.ChatApplication;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;

public class TimCallback implements TIMCallBack {
    public final ChatApplication.ForegroundTracker owner;

    @Override
    public void onError(int code, String desc) {
        Logger.e("doBackground err = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess() {

    }

    /**
     * The host tracker is kept in the public owner field.
     */
    public TimCallback(ChatApplication.ForegroundTracker host) {
        super();
        owner = host;
    }
}

/*
 * Handles the splash screen's device registration response. On success it stores the device id,
 * the session id and both registration time strings in Hawk under fixed keys. On failure it
 * schedules a retry through the activity's handler.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.AppDSBean;
import com.quasanix.md51schoollife.modules.SplashActivity;
import com.orhanobut.hawk.Hawk;

public class SplashDeviceObserver extends BaseObserver<AppDSBean> {
    public final SplashActivity activity;

    @Override
    public void onSuccess(AppDSBean t) {
        Hawk.put("deviceId", t.getDeviceId());
        Hawk.put("sessionId", t.getSessionId());
        Hawk.put("deviceRegisterTimeStr", t.getDeviceRegisterTimeStr());
        Hawk.put("sessionRegisterTimeStr", t.getSessionRegisterTimeStr());
    }

    @Override
    public void onFailure(String code, String msg) {
        // On failure the registration is tried again after 500 ms, at most retryCount times.
        this.activity.handler.postDelayed(() -> {
            // The check uses the old value and then decrements, so a count of 3 allows three more
            // registerDevice calls before it reaches 0 and stops.
            if (this.activity.retryCount-- > 0) {
                this.activity.registerDevice();
            }
        }, 500);
    }

    public SplashDeviceObserver(SplashActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }
}

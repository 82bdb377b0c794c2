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
        // Success stores the device and session values under these four keys and does not call
        // proceed.
        Hawk.put("deviceId", t.getDeviceId());
        Hawk.put("sessionId", t.getSessionId());
        Hawk.put("deviceRegisterTimeStr", t.getDeviceRegisterTimeStr());
        Hawk.put("sessionRegisterTimeStr", t.getSessionRegisterTimeStr());
    }

    @Override
    public void onFailure(String code, String msg) {
        // On failure the splash still moves on, after 500 ms on the activity's handler.
        SplashActivity.getHandler(this.activity).postDelayed(() -> SplashActivity.proceed(this.activity), 500);
    }

    public SplashDeviceObserver(SplashActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }
}

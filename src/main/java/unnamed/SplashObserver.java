/*
 * Observer for a splash-screen request. Its success and failure handlers are both empty, so the
 * reply is ignored. The RxManager is handed to BaseObserver.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.SplashActivity;

public class SplashObserver extends BaseObserver {

    /**
     * Kept but not read by either handler.
     */
    public final SplashActivity activity;

    public SplashObserver(SplashActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
    }

    @Override
    public void onFailure(String code, String reason) {
    }
}

/*
 * Presenter for the aspiration main page that requests its home data.
 */
package unnamed;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

/**
 * 志愿首页数据
 */
public final class AspirationHomePresenter extends BasePresenter<AspirationMainPageActivity> {
    public final void requestHomeData() {
        // Creates the Retrofit service on each call and applies RxHelper's schedulers. It then
        // hands the result to AspirationHomeObserver, which shares this presenter's RxManager.
        NetworkManager.getRetrofit().create(AspirationApiService.class).getHomeData().compose(RxHelper.applySchedulers()).subscribe(new AspirationHomeObserver(this, mRxManager));
    }
}

/*
 * Builds the Retrofit ApiService, asks it for the decode info of the given user id and subscribes
 * a UserDecodeInfoObserver, which hands the list to this presenter's view.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

/**
 * Loads the decode info another user shows on their page.
 */
public final class UserDecodeInfoPresenter extends BasePresenter<DecodeInfoFragment2> {

    public final void requestDecodeInfo(String userId) {
        // A new service proxy is created on every call, and the user id goes to the API unchanged.
        NetworkManager.getRetrofit().create(ApiService.class).getDecodeInfo(userId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new UserDecodeInfoObserver(this, mRxManager));
    }
}

/*
 * Requests decode info for the logged-in user's id through the API service, applies the shared
 * schedulers and sends the result to a DecodeInfoObserver that holds this presenter and its
 * RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeInfoPresenter extends BasePresenter<DecodeInfoFragment> {
    public final void loadDecodeInfo() {
        ApiService service = (ApiService) NetworkManager.getRetrofit().create(ApiService.class);
        UserInfoBean userInfo = UserManager.getUserInfo();
        // Throws at once, before any request is built, if no user info is stored.
        Intrinsics.checkExpressionValueIsNotNull(userInfo, "UserManager.getUserInfo()");
        service.getDecodeInfo(userInfo.getId()).compose(RxHelper.applySchedulers()).subscribe(new DecodeInfoObserver(this, this.mRxManager));
    }
}

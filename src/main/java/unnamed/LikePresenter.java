/*
 * Sends a like request with the given id and type on behalf of the planting-grass search fragment,
 * and passes the response to a like observer bound to this presenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassSearchFragment;

import org.jetbrains.annotations.NotNull;

public final class LikePresenter extends BasePresenter<PlantingGrassSearchFragment> {
    public final void like(@NotNull String likeId, @NotNull String likeType) {
        // When mIView is null, no request is sent at all, so nothing can come back for a presenter
        // with no view attached.
        if (this.mIView == null) {
            return;
        }
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId, likeType)).compose(RxHelper.applySchedulers()).subscribe(new GrassLikeObserver(this, this.mRxManager));
    }
}

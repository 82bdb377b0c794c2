/*
 * Issues the two network calls of the topic feed: one loads a page of dynamics for a topic and the
 * other sends a like. Each builds ApiService from the shared Retrofit instance, applies RxHelper's
 * schedulers and subscribes its own observer together with the presenter's mRxManager. Results
 * reach the view only through those observers.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DynamicPresenter extends BasePresenter<DynamicView> {
    /**
     * id, type, pageNum and pageSize go to getTopicsDynamicList unchanged, and a null id or type
     * throws before any request is made.
     */
    public final void loadTopicDynamics(@NotNull String id, @NotNull String type, int pageNum, int pageSize) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(type, "type");
        NetworkManager.getRetrofit().create(ApiService.class).getTopicsDynamicList(id, type, pageNum, pageSize).compose(RxHelper.applySchedulers()).subscribe(new TopicDynamicObserver(this, this.mRxManager));
    }

    public final void likeDynamic(@NotNull String likeId, @NotNull String likeType) {
        Intrinsics.checkParameterIsNotNull(likeId, "likeId");
        Intrinsics.checkParameterIsNotNull(likeType, "likeType");
        // The id and type are wrapped in one LikeRequest body, and the response goes to
        // RefreshObserver3.
        LikeRequest likeRequest = new LikeRequest(likeId, likeType);
        NetworkManager.getRetrofit().create(ApiService.class).like(likeRequest).compose(RxHelper.applySchedulers()).subscribe(new RefreshObserver3(this, this.mRxManager));
    }
}

/*
 * Presenter for a RecommendHomeView that sends feed requests through the shared Retrofit
 * ApiService. Every request runs with RxHelper's schedulers and is subscribed with its own
 * observer bound to this presenter and mRxManager, so results reach the view through those
 * observers. No method here shows a progress dialog.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TrendsPresenter2 extends BasePresenter<RecommendHomeView> {

    /**
     * pageNum and pageSize go to getFollowHomeData unchecked.
     */
    public final void loadFollowHome( int pageNum, int pageSize) {
        NetworkManager.getRetrofit().create(ApiService.class).getFollowHomeData(pageNum, pageSize).compose(RxHelper.applySchedulers()).subscribe(new RecommendHomeObserver(this, this.mRxManager));
    }

    /**
     * Both arguments must be non-null or Intrinsics throws.
     */
    public final void likeItem(@NotNull String likeId, @NotNull String likeType) {
        Intrinsics.checkParameterIsNotNull(likeId, "likeId");
        Intrinsics.checkParameterIsNotNull(likeType, "likeType");
        RecommendHomeView view = (RecommendHomeView) this.mIView;
        // With no view attached the like is never sent.
        if (view != null) {
            NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId, likeType)).compose(RxHelper.applySchedulers()).subscribe(new VoidResultObserver(this, this.mRxManager));
        }
    }

    /**
     * Asks for trend counts for id within majorGroup; TrendObserver handles the reply.
     */
    public final void loadTrendsCount(@NotNull String id, @NotNull String majorGroup) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(majorGroup, "majorGroup");
        NetworkManager.getRetrofit().create(ApiService.class).getTrendsCount(id, majorGroup).compose(RxHelper.applySchedulers()).subscribe(new TrendObserver(this, this.mRxManager));
    }

    /**
     * The map is sent as a request body built by NetworkManager.toRequestBody, and
     * ContentReportObserver handles the reply.
     */
    public final void reportContent(@NotNull Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        NetworkManager.getRetrofit().create(ApiService.class).report(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new ContentReportObserver(this, this.mRxManager));
    }
}

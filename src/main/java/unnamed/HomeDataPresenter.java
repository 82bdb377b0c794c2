/*
 * Sends the home screen's network requests. Each method creates a Retrofit ApiService, applies
 * RxHelper.applySchedulers and subscribes an observer that gets this presenter and its mRxManager,
 * and that observer carries the result back toward the HomeView. The methods share no state beyond
 * those inherited fields, so they can be called in any order.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HomeDataPresenter extends BasePresenter<HomeView> {
    public final void loadRecommendHomeData(@NotNull String type, int page, int pageSize, @NotNull String condition) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Sent as a request body with the keys type, page, pageSize and condition (the feed scope).
        HashMap params = new HashMap();
        params.put("type", type);
        params.put("condition", condition);
        params.put("page", page);
        params.put("pageSize", pageSize);
        ((ApiService)NetworkManager.getRetrofit().create(ApiService.class)).getRecommendHomeData(NetworkManager.toRequestBody((Map)params)).compose(RxHelper.applySchedulers()).subscribe(new RecommendHomeObserver2(this, this.mRxManager));
    }

    /**
     * Sends nothing when no view is attached. Otherwise it calls onDataEmpty on the view first and
     * then posts a LikeRequest built from the id and type.
     */
    public final void likeItem(@NotNull String likeId, @NotNull String likeType) {
        Intrinsics.checkParameterIsNotNull(likeId, "likeId");
        Intrinsics.checkParameterIsNotNull(likeType, "likeType");
        HomeView view;
        if ((view = (HomeView)this.mIView) == null) {
            return;
        }
        view.onDataEmpty();
        ((NetworkManager.getRetrofit().create(ApiService.class)).like(new LikeRequest(likeId, likeType)).compose(RxHelper.applySchedulers())).subscribe(new GenericResultObserver(this, this.mRxManager));
    }

    /**
     * Takes no parameters; the reply goes to an ExaminationObserver2.
     */
    public final void loadExaminationInfo() {
        Object service = NetworkManager.getRetrofit().create(ApiService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "NetworkManager.getRetrof\u2026e(ApiService::class.java)");
        ((ApiService)service).getExaminationInfo().compose(RxHelper.applySchedulers()).subscribe(new ExaminationObserver2(this, this.mRxManager));
    }

    /**
     * Asks for the configured banners with a fixed argument of 1.
     */
    public final void loadBanner() {
        NetworkManager.getRetrofit().create(ApiService.class).getConfigureBanner(1).compose(RxHelper.applySchedulers()).subscribe(new BannerObserver(this, this.mRxManager));
    }

    /**
     * Sends the caller's map as the request body unchanged.
     */
    public final void reportContent(@NotNull Map<String, String> params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        NetworkManager.getRetrofit().create(ApiService.class).report(NetworkManager.toRequestBody((Map)params)).compose(RxHelper.applySchedulers()).subscribe(new ContentReportObserver(this, this.mRxManager));
    }

    /**
     * Passes id and majorGroup as separate service arguments rather than as a body.
     */
    public final void loadTrendsCount(@NotNull String id, @NotNull String majorGroup) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(majorGroup, "majorGroup");
        NetworkManager.getRetrofit().create(ApiService.class).getTrendsCount(id, majorGroup).compose(RxHelper.applySchedulers()).subscribe(new TrendObserver2(this, this.mRxManager));
    }
}

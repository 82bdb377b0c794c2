/*
 * Presenter for the goods management fragment that sends three store goods requests, each with
 * RxHelper's schedulers and the presenter's RxManager. recommendGoodsBatch and
 * cancelGoodsRecommend both take a map of string lists, but they call different endpoints and
 * report to different observers. loadStoreGoods takes a free-form parameter map and reports to
 * GoodsManageObserver.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StoreGoodsPresenter extends BasePresenter<GoodsManageFragment2> {

    public final void recommendGoodsBatch(@NotNull Map<String, List<String>> param) {
        // Kotlin's parameter check throws if param is null, before any request is built.
        Intrinsics.checkParameterIsNotNull(param, "param");
        NetworkManager.getRetrofit().create(ApiService.class).goodBeOnBatch(param).compose(RxHelper.applySchedulers()).subscribe(new RequestObserver(this, this.mRxManager));
    }

    public final void cancelGoodsRecommend(@NotNull Map<String, List<String>> param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        NetworkManager.getRetrofit().create(ApiService.class).underGood(param).compose(RxHelper.applySchedulers()).subscribe(new ObjectObserver(this, this.mRxManager));
    }

    public final void loadStoreGoods(@NotNull Map<String, Object> param) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        NetworkManager.getRetrofit().create(ApiService.class).getStoreGoods(param).compose(RxHelper.applySchedulers()).subscribe(new GoodsManageObserver(this, this.mRxManager));
    }
}

/*
 * Presenter for the goods manager screen with two independent loads: store goods filtered by the
 * caller's map, and the commodity category list. Each applies the shared scheduler transformer and
 * delivers results through its own observer holding this presenter and its Rx manager.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class StoreGoodsPresenter2 extends BasePresenter<GoodsManagerActivity> {
    public final void loadStoreGoods(@NotNull Map<String, Object> map) {
        // Throws when map is null, naming it "param" in the message.
        Intrinsics.checkNotNullParameter(map, "param");
        NetworkManager.getRetrofit().create(ApiService.class).getStoreGoods(map).compose(RxHelper.applySchedulers())
                .subscribe(new GoodsManageObserver2(this, mRxManager));
    }

    public final void loadCommodityCategories() {
        NetworkManager.getRetrofit().create(ApiService.class).getCommodityCategory().compose(RxHelper.applySchedulers())
                .subscribe(new GoodsCategoryObserver(this, mRxManager));
    }
}

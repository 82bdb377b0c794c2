/*
 * Presenter that fetches all sell orders with caller-given parameters through a Retrofit
 * ApiService, runs the call on RxHelper's schedulers and hands results to StoreOrderObserver2,
 * registered with this presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SellOrderPresenter extends BasePresenter<StoreOrderListFragment> {
   public final void loadAllSellOrders(@NotNull Map<String, Object> params) {
      NetworkManager.getRetrofit().create(ApiService.class).getALLSellOrder(params).compose(RxHelper.applySchedulers()).subscribe(new StoreOrderObserver2(this, this.mRxManager));
   }
}

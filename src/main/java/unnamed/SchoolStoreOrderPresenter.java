/*
 * Shows an untitled progress dialog, requests all sell orders with query parameters supplied by
 * the caller, and delivers the result to StoreOrderObserver with this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderActivity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 订单中心相关接口请求
 */
public final class SchoolStoreOrderPresenter extends BasePresenter<SchoolStoreOrderActivity> {
    /**
     * params is passed through unchanged, so its keys must match what getALLSellOrder expects.
     */
    public final void loadSellOrders(@NotNull Map<String,Object> params) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(ApiService.class).getALLSellOrder(params).compose(RxHelper.applySchedulers()).subscribe(new StoreOrderObserver(this, mRxManager));
    }
}

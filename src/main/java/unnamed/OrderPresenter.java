/*
 * Presenter for the order screens. It covers service and detail loading, reporting failed
 * payments, delivery reminders, shipping, cancelling, refunds, prepay and receipt confirmation.
 * Each method builds its request body as a map or a path argument, calls ApiService with
 * RxHelper's schedulers and subscribes a dedicated observer created with this presenter and
 * mRxManager. Some observers also receive the order id or isBuyer.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单相关P层
 */

public class OrderPresenter extends BasePresenter<OrderReasonView> {

    public void loadMyService(boolean isBuyer, String orderId) {
        // isBuyer is not sent to the server. It is only passed to the observer.
        NetworkManager.getRetrofit().create(ApiService.class).getMyService(orderId).compose(RxHelper.applySchedulers()).subscribe(new MyServiceObserver(this, mRxManager, isBuyer));
    }

    public void loadOrderDetail(String orderId) {
        NetworkManager.getRetrofit().create(ApiService.class).getOrderDetail(orderId).compose(RxHelper.applySchedulers()).subscribe(new OrderObserver(this, mRxManager));
    }

    /**
     * 上报支付失败信息
     */
    public void reportPayFailure(String orderId, String wxErrorCode) {
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("tradeNo", orderId);
        // The order id is sent as "tradeNo" and the payment error code as "code".
        reqParams.put("code", wxErrorCode);

        NetworkManager.getRetrofit().create(ApiService.class).payTradedDfeated(reqParams).compose(RxHelper.applySchedulers()).subscribe(new PayFailureObserver(this, mRxManager));
    }

    /**
     * 买家催发货
     */
    public void remindDelivery2(String orderId) {
        NetworkManager.getRetrofit().create(ApiService.class).remindDelivery(orderId).compose(RxHelper.applySchedulers()).subscribe(new RemindSellerObserver(this, mRxManager));
    }

    /**
     * 卖家发货
     */
    public void updateSellOrder2(String addressId, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);
        // The order id is sent under "orderNo" and the chosen address under "addressId".
        params.put("addressId", addressId);

        NetworkManager.getRetrofit().create(ApiService.class).updateSellOrder(params).compose(RxHelper.applySchedulers()).subscribe(new StringResultObserver(this, mRxManager, orderId));
    }

    /**
     * 取消订单
     */
    public void cancelOrder2(String orderId, String reason) {
        List<String> orders = new ArrayList<>();
        orders.add(orderId);
        Map<String, Object> params = new HashMap<>();
        // The API takes a list of order numbers, so the single id is wrapped in a one-element list
        // under "orderNos". The reason goes under "mark".
        params.put("orderNos", orders);
        params.put("mark", reason);
        NetworkManager.getRetrofit().create(ApiService.class).cancelOrder(params).compose(RxHelper.applySchedulers()).subscribe(new OrderRefreshObserver(this, mRxManager));
    }


    /**
     * These two fields hold the arguments of the latest loadCancelOrderReasons call and are
     * overwritten on every call. The observer receives this presenter, so it can read them.
     */
    public String cancelReasonName;
    public String cancelReasonCode;

    /**
     * 加载取消订单理由
     */
    public void loadCancelOrderReasons(String cancelReasonName, String cancelReasonCode) {
        this.cancelReasonName = cancelReasonName;
        // The fields are assigned before subscribing, so they are already set by the time the
        // observer can run.
        this.cancelReasonCode = cancelReasonCode;
        NetworkManager.getRetrofit().create(ApiService.class).getCancelOrderReason().compose(RxHelper.applySchedulers()).subscribe(new OrderReasonObserver(this, mRxManager));
    }


    /**
     * 退款
     */
    public void refundOrder2(String orderId, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderId);
        params.put("mark", reason);
        NetworkManager.getRetrofit().create(ApiService.class).refundOrder(params).compose(RxHelper.applySchedulers()).subscribe(new RefreshOrderObserver(this, mRxManager));
    }


    /**
     * 支付
     */
    public void prepayOrder(String orderId) {
        // The pre-sell flag is cleared before every prepay. The payment type is fixed to "WECHAT"
        // and the platform to "ANDROID".
        UserManager.setIsPreSellGoods(false);
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);
        params.put("type", "WECHAT");
        params.put("platform", "ANDROID");
        NetworkManager.getRetrofit().create(ApiService.class).prepay(params).compose(RxHelper.applySchedulers()).subscribe(new OrderPrepayObserver(this, mRxManager, orderId));
    }

    public void confirmGoodsReceived(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderId);
        // The order id is passed to the observer as well as sent as "orderNo".
        NetworkManager.getRetrofit().create(ApiService.class).confirmGetGoods(params).compose(RxHelper.applySchedulers()).subscribe(new ConfirmGoodsObserver(this, mRxManager, orderId));
    }
}

/*
 * Subscribes to a string response for an order list fragment, keeping the fragment and passing the
 * RxManager to the base observer. Neither callback acts on the result.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.order.OrderListFragment;

public class OrderListObserver extends BaseObserver<String> {

    public final OrderListFragment fragment;

    public OrderListObserver(OrderListFragment outer, RxManager mRxManager) {
        super(mRxManager);
        fragment = outer;
    }

    @Override
    public void onSuccess(String orderListBean) {

    }

    @Override
    public void onFailure(String code, String msg) {

    }
}

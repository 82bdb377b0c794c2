/*
 * Runs after an order is confirmed. For goods that are not pre-sale, it opens the order detail
 * page, posts an order list refresh event and closes the confirm screen. For pre-sale goods it
 * does nothing.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.UserManager;
import com.quasanix.md51schoollife.event.RefreshOrderListEvent;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;

import org.greenrobot.eventbus.EventBus;

public class OrderConfirmRunnable implements Runnable {
    public OrderConfirmRunnable(ConfirmOrderActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    public final ConfirmOrderActivity activity;
    public final String code;

    @Override
    public void run() {
        if (!UserManager.getIsPreSellGoods()) {
            // The order detail route gets the order number, the activity's pay status under the
            // trade_no key, and the code given to the constructor.
            ARouter.getInstance()
                    .build("/app/orderDetail")
                    .withString("orderNo", ConfirmOrderActivity.getOrderNo(activity))
                    .withString("trade_no", ConfirmOrderActivity.getPayStatus(activity))
                    .withString("code", code)
                    .navigation();
            // Posted on the default EventBus, so any subscriber to RefreshOrderListEvent
            // registered there receives it.
            EventBus.getDefault().post(new RefreshOrderListEvent());
            activity.finish();
        }
    }
}

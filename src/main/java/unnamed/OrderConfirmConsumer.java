/*
 * Starts placing an order from the confirm screen. It checks that ShareUtils.isWeChatAppInstalled
 * passes, shows a progress dialog, and sends the good ID and buy quantity to orderLimit.
 * OrderLimitObserver then handles the result with the activity's RxManager.
 */
package unnamed;

import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ShareUtils;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class OrderConfirmConsumer implements Consumer<Object> {
    public final ConfirmOrderActivity activity;

    public OrderConfirmConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // This returns before the dialog is shown, so no progress dialog is left open when the
        // check fails.
        if (!ShareUtils.isWeChatAppInstalled(activity)) {
            ToastUtils.showToast("未安装微信服务，无法完成支付哦~");
            return;
        }
        activity.showProgressDialog("下单中");
        Map<String, Object> map = new HashMap<>();
        map.put("goodId", activity.orderRequest.getGoodId());
        // The quantity is sent as a string, so a buy number of 2 becomes "2".
        map.put("number",String.valueOf(ConfirmOrderActivity.getBuyNumber(activity)));
        NetworkManager.getRetrofit().create(ApiService.class).orderLimit(map).compose(RxHelper.applySchedulers()).subscribe(new OrderLimitObserver(this, ConfirmOrderActivity.getRxManager(activity)));
    }
}

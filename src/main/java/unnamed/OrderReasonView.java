package unnamed;

import com.quasanix.md51schoollife.bean.OrderBean;
import com.quasanix.md51schoollife.bean.OrderReasonBean;
import com.quasanix.md51schoollife.bean.PrepayBean;

import java.util.List;

/**
 * The order detail screen as OrderPresenter's results reach it.
 */
public interface OrderReasonView {
    void updateOrderView(OrderBean order);

    /** Reloads the order after an action changed it. */
    void loadOrderDetail();

    void onLoadError(String msg);

    void showCancelReasons(List<OrderReasonBean> reasons);

    void onReasonFailed();

    void onCancelFailed();

    void onRefreshFailed();

    void onConfirmFailed();

    void onEvaluateFailed();

    void onPayFailed();

    void onPrepaySuccess(String tradeNo, PrepayBean bean);

    /** isBuyer false means the user asked for the chat and it should open. */
    void onChatIdLoaded(boolean isBuyer, String chatId);
}

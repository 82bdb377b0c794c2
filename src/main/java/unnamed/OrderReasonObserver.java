/*
 * Turns the cancel-reason strings from the server into reason items for the order view. On failure
 * it notifies the view first and then shows the reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.OrderReasonBean;

import java.util.ArrayList;
import java.util.List;

public class OrderReasonObserver extends BaseObserver<List<String>> {
    public final OrderPresenter presenter;

    @Override
    public void onFailure(String code, String reason) {
        this.presenter.mIView.onReasonFailed();
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(List<String> list) {
        // Each string becomes an item with its flag set to false. An empty response produces an
        // empty list, which is still passed to the view.
        List<OrderReasonBean> arrayList = new ArrayList<>();
        for (String str : list) {
            arrayList.add(new OrderReasonBean(str, false));
        }
        ((OrderReasonView) this.presenter.mIView).showCancelReasons(arrayList);
    }

    public OrderReasonObserver(OrderPresenter orderPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = orderPresenter;
    }
}

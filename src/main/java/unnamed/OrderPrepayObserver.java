package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PrepayBean;

/**
 * WeChat prepay parameters for an order of the detail screen; the order number is its trade no.
 */
public class OrderPrepayObserver extends BaseObserver<PrepayBean> {
    public final OrderPresenter presenter;
    public final String orderNo;

    public OrderPrepayObserver(OrderPresenter presenter, RxManager rxManager, String orderNo) {
        super(rxManager);
        this.presenter = presenter;
        this.orderNo = orderNo;
    }

    @Override
    public void onSuccess(PrepayBean bean) {
        presenter.mIView.onPrepaySuccess(orderNo, bean);
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.onPayFailed();
        ToastUtils.showToast(msg);
    }
}

package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * The report of a failed or cancelled WeChat payment; either way the payment progress ends.
 */
public class PayFailureObserver extends BaseObserver<String> {
    public final OrderPresenter presenter;

    public PayFailureObserver(OrderPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        presenter.mIView.onPayFailed();
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.onPayFailed();
        ToastUtils.showToast(msg);
    }
}

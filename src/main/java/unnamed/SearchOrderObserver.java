package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.order.SearchOrderActivity;

/**
 * The report of a failed payment from the order search; only a failed report is shown.
 */
public class SearchOrderObserver extends BaseObserver<String> {
    public final SearchOrderActivity activity;

    public SearchOrderObserver(SearchOrderActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The server has the report; the list reloads on the events that follow a payment.
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

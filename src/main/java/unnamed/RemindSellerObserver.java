/*
 * Reports the result of a remind-seller request with toasts. Success shows the fixed confirmation
 * "已成功提醒卖家发货" and ignores the returned string, and failure shows the error message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class RemindSellerObserver extends BaseObserver<String> {
	public final OrderPresenter presenter;

	@Override
	public void onSuccess(String data) {
		ToastUtils.showToast("已成功提醒卖家发货");
	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {
		ToastUtils.showToast(errorMessage);
	}

	public RemindSellerObserver(OrderPresenter presenter, RxManager rxManager) {
		super(rxManager);
		this.presenter = presenter;
	}
}

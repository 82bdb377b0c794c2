/*
 * Handles the response to a request from CampusGoodsPresenter. On success it asks the presenter's
 * OtherDynamicFragment view to open a commodity detail with the two strings captured at
 * construction. On failure it only shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ActionResultObserver extends BaseObserver<Object> {

	@Override
	public void onFailure(@Nullable String errorCode, @Nullable String errorMessage) {
		ToastUtils.showToast(errorMessage);
	}

	@Override
	public void onSuccess(@Nullable Object data) {
		// The view may be detached by the time the response arrives, so in that case success is
		// dropped and no detail screen is opened.
		if (this.presenter.mIView == null) {
			return;
		}
		((OtherDynamicFragment)this.presenter.mIView).openCommodityDetail(this.first, this.second);
	}

	public final CampusGoodsPresenter presenter;
	public final String first;
	public final String second;

	public ActionResultObserver(CampusGoodsPresenter presenter, String first, String second, RxManager rxManager) {
		super(rxManager);
		this.presenter = presenter;
		this.first = first;
		this.second = second;
	}
}

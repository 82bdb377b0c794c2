/*
 * Delivers a page of pending approvals to PendingApprovedFragment, or shows the error message as a
 * toast on failure.
 */
package unnamed;

import com.quasanix.common.bean.ApprovesInfoBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.fragment.PendingApprovedFragment;

public class PendingApprovedObserver extends BaseObserver<CommonDataListBean<ApprovesInfoBean>> {
	public final PendingApprovedPresenter presenter;
	/**
	 * Fixed when the request is made and forwarded unchanged to renderList with the list, so each
	 * observer carries the refresh choice of its own request.
	 */
	public final boolean refresh;

	public PendingApprovedObserver(PendingApprovedPresenter presenter, RxManager manager, boolean refresh) {
		super(manager);
		this.presenter = presenter;
		this.refresh = refresh;
	}

	@Override
	public void onFailure(String code, String errMsg) {
		ToastUtils.showToast(errMsg);
	}

	@Override
	public void onSuccess(CommonDataListBean<ApprovesInfoBean> listBean) {
		((PendingApprovedFragment)this.presenter.mIView).renderList(listBean, this.refresh);
	}
}

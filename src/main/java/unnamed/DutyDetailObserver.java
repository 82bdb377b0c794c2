/*
 * Callback for the duty detail request: a success hands the whole bean to the presenter's view,
 * and a failure shows only the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.DutyDetailBean;

/**
 * Shows a position with its permissions on the duty detail screen.
 */
public class DutyDetailObserver extends BaseObserver<DutyDetailBean> {
    public final DutyDetailPresenter presenter;

    public DutyDetailObserver(DutyDetailPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DutyDetailBean detail) {
        // The view is read from the presenter when the result arrives, not when this observer is
        // built.
        presenter.mIView.showDetail(detail);
    }

    @Override
    public void onFailure(String code, String msg) {
        // No view method is called here, so the screen keeps whatever it showed before the
        // request.
        ToastUtils.showToast(msg);
    }
}

/*
 * Handles a society main page request: on success it asks the attached main page activity to
 * reload its data, and on failure it shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class SocietyRefreshObserver extends BaseObserver {

    public final SocietyMainPresenter presenter;

    public SocietyRefreshObserver(SocietyMainPresenter outer, RxManager mRxManager) {
        super(mRxManager);
        presenter = outer;
    }

    @Override
    public void onSuccess(Object o) {
        // With no view attached there is nothing to refresh, so the success result is dropped.
        if (presenter.mIView == null) return;

        ((SocietyMainPageActivity) presenter.mIView).refreshData();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

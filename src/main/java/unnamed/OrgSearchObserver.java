/*
 * Delivers organisation search results from FollowPresenter to its view's setOrgData; failures
 * toast the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.OrgSearchBean;

import java.util.List;

/**
 * Search results of organisations, shown by the search page while it is attached.
 */
public final class OrgSearchObserver extends BaseObserver<List<OrgSearchBean>> {

    public final FollowPresenter presenter;

    public OrgSearchObserver(FollowPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<OrgSearchBean> list) {
        // Results that arrive after the view is gone are dropped.
        if (presenter.mIView != null) {
            presenter.mIView.setOrgData(list);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

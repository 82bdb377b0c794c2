/*
 * Receives the reply to a request for a page of approval records and calls the presenter's view
 * with a list in both outcomes, empty on missing data or failure, together with the refresh flag
 * the request was made with.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocApproveInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Hands one page of organization approvals to the list; refresh tells a first page from a further
 * one.
 */
public final class SchoolApprovedObserver extends BaseObserver<CommonDataListBean<SocApproveInfoBean>> {
    public final SchoolApprovedPresenter presenter;
    /**
     * Fixed for each request and passed unchanged to both showApproveList calls.
     */
    public final boolean refresh;

    public SchoolApprovedObserver(SchoolApprovedPresenter presenter, boolean refresh, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(CommonDataListBean<SocApproveInfoBean> data) {
        // A null bean or a null item list becomes a new empty list, so showApproveList never gets
        // null from here.
        presenter.mIView.showApproveList(data == null || data.getItems() == null ? new ArrayList<SocApproveInfoBean>() : data.getItems(), refresh);
    }

    @Override
    public void onFailure(String code, String msg) {
        // A failure still reports an empty page with the same refresh flag, so the view is told
        // either way before the toast appears.
        presenter.mIView.showApproveList(new ArrayList<SocApproveInfoBean>(), refresh);
        ToastUtils.showToast(msg);
    }
}

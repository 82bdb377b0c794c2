/*
 * Result of a team search for MySocietySearchActivity. The list goes to the view's showOrgList
 * while a view is attached, and a failure shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.MySocietyBean;

import java.util.List;

/**
 * Hands the found teams to MySocietySearchActivity; a failure shows the server message.
 */
public class OrgListObserver extends BaseObserver<List<MySocietyBean>> {
    public final MySocietySearchPresenter presenter;

    public OrgListObserver(MySocietySearchPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MySocietyBean> list) {
        // With no view the list is dropped. Otherwise it is passed on as received, even when
        // empty.
        if (presenter.mIView != null) {
            presenter.mIView.showOrgList(list);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
    }
}

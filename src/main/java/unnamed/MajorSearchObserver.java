/*
 * Subscriber for MajorSearchPresenter's major search. A returned list goes to the view's
 * setMajors, and a failure shows the server message.
 */
package unnamed;

import com.quasanix.common.bean.MajorBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.List;

/**
 * Majors matching the typed keyword, listed by the major search while it is open.
 */
public final class MajorSearchObserver extends BaseObserver<List<MajorBean>> {

    public final MajorSearchPresenter presenter;

    public MajorSearchObserver(MajorSearchPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MajorBean> list) {
        // If the presenter has no view, the list is dropped instead of being shown.
        if (presenter.mIView != null) {
            presenter.mIView.setMajors(list);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Only the message is shown; the error code is ignored.
        ToastUtils.showToast(msg);
    }
}

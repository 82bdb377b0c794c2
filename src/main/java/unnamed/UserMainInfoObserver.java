/*
 * Receives a MainPageInfoBean from BaseObserver and binds it to the presenter's view. Errors are
 * shown as a toast with the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.MainPageInfoBean;

/**
 * Head of another user's page: bound to the page while it is still open.
 */
public final class UserMainInfoObserver extends BaseObserver<MainPageInfoBean> {

    public final UserMainPagePresenter presenter;

    public UserMainInfoObserver(UserMainPagePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MainPageInfoBean bean) {
        // A missing view or a null body leaves the page as it was, rather than calling
        // bindUserInfo.
        if (presenter.mIView == null || bean == null) {
            return;
        }
        presenter.mIView.bindUserInfo(bean);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

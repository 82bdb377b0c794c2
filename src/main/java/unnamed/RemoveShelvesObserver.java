/*
 * Reply handler for taking an article off the shelves. Success is reported to the
 * ArticlePresenter's view, and failure is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * The article was taken down by its author.
 */
public class RemoveShelvesObserver extends BaseObserver<Object> {
    public final ArticlePresenter presenter;

    public RemoveShelvesObserver(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // When no view is attached, success is silently dropped.
        if (presenter.mIView != null) {
            presenter.mIView.showDeleteSuccess();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Neither path touches a progress dialog; failure only toasts the message.
        ToastUtils.showToast(msg);
    }
}

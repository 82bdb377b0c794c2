/*
 * Observer of a good-status request for ArticlePresenter. Any success, whatever its body, asks the
 * view to open the good's detail. A failure only toasts the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * The chosen good is still on sale: its detail opens.
 */
public class GoodStatusObserver extends BaseObserver<Object> {
    public final ArticlePresenter presenter;

    public GoodStatusObserver(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // When the presenter has no view, the success is dropped and nothing opens.
        if (presenter.mIView != null) {
            presenter.mIView.openGoodsDetail();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

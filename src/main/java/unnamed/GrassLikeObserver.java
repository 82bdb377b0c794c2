package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * A like from the seeding search list; the fragment hears of it if it is still attached.
 */
public final class GrassLikeObserver extends BaseObserver<Object> {
    public final LikePresenter presenter;

    public GrassLikeObserver(LikePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.mIView != null) {
            presenter.mIView.onDataLoaded();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Result of a like from the home feed: the feed already shows the new state, so only a failure is
 * reported.
 */
public final class GenericResultObserver extends BaseObserver<Object> {

    public final HomeDataPresenter presenter;

    public GenericResultObserver(HomeDataPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

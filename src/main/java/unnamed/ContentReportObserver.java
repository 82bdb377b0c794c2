package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Result of reporting a feed item (complain/add): thanks the user, or shows the server's message.
 */
public final class ContentReportObserver extends BaseObserver<Object> {

    public final BasePresenter<?> presenter;

    public ContentReportObserver(BasePresenter<?> presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ToastUtils.showToast("感谢你的举报,我们收到了");
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.SimpleTextDataBean;

/**
 * Share text of the user's page (days and trends counts, photo): kept by the mine page for sharing.
 */
public final class ShareTextObserver extends BaseObserver<SimpleTextDataBean> {

    public final MinePresenter presenter;

    public ShareTextObserver(MinePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SimpleTextDataBean bean) {
        if (presenter.mIView == null || bean == null) {
            return;
        }
        presenter.mIView.setShareBean(bean);
    }

    @Override
    public void onFailure(String code, String msg) {
    }
}

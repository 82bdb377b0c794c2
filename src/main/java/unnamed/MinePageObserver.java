package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.MainPageInfoBean;

/**
 * Head of the mine page: hands the loaded page info to the fragment while it is attached.
 */
public final class MinePageObserver extends BaseObserver<MainPageInfoBean> {

    public final MinePresenter presenter;

    public MinePageObserver(MinePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MainPageInfoBean bean) {
        if (presenter.mIView == null || bean == null) {
            return;
        }
        presenter.mIView.bindMainPageInfo(bean);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

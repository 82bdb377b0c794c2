package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.MainPageInfoBean;

/**
 * Head of the user whose dynamics are listed: its register time closes the list with a join marker.
 */
public final class OtherInfoObserver extends BaseObserver<MainPageInfoBean> {

    public final CampusGoodsPresenter presenter;

    public OtherInfoObserver(CampusGoodsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MainPageInfoBean bean) {
        if (presenter.mIView == null || bean == null) {
            return;
        }
        presenter.mIView.onMainPageInfo(bean);
    }

    @Override
    public void onFailure(String code, String msg) {
        // The list still loads when the page resumes; only its join marker is left out.
    }
}

package unnamed;

import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Passes one page of universities to the list fragment, or shows the error message.
 */
public final class UniversityListObserver extends BaseObserver<CommonDataListBean<UniversitySearchBean>> {
    public final UniversitySearchPresenter presenter;

    public UniversityListObserver(UniversitySearchPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonDataListBean<UniversitySearchBean> bean) {
        presenter.mIView.showSearchResult(bean);
    }

    @Override
    public void onFailure(String code, String errMsg) {
        ToastUtils.showToast(errMsg);
    }
}

/*
 * Handles the result of the recommended-college request that CollegesPresenter sends. On success
 * the whole page bean goes to the fragment's onDataLoaded. On failure only a toast with the server
 * message appears, and the fragment is not told.
 */
package unnamed;

import com.quasanix.aspiration.bean.RecommendCollegesBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Passes one page of recommended colleges to the fragment, or shows the error message.
 */
public final class CollegesObserver extends BaseObserver<CommonDataListBean<RecommendCollegesBean>> {
    public final CollegesPresenter presenter;

    /**
     * The RxManager is passed on to BaseObserver, which receives the subscription.
     */
    public CollegesObserver(CollegesPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonDataListBean<RecommendCollegesBean> bean) {
        presenter.mIView.onDataLoaded(bean);
    }

    @Override
    public void onFailure(String code, String errMsg) {
        ToastUtils.showToast(errMsg);
    }
}

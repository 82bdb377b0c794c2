/*
 * Subscriber that GroupPresenter uses for a recommended-major request. It gets the presenter's
 * RxManager through super, and the BaseObserver callbacks route the result to the view or to a
 * toast.
 */
package unnamed;

import com.quasanix.aspiration.bean.RecommendMajorBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Passes one page of recommended majors to the fragment, or shows the error message.
 */
public final class MajorListObserver extends BaseObserver<CommonDataListBean<RecommendMajorBean>> {
    public final GroupPresenter presenter;

    public MajorListObserver(GroupPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonDataListBean<RecommendMajorBean> bean) {
        // The whole page bean is passed on, so paging is left to the view's showMajorList.
        presenter.mIView.showMajorList(bean);
    }

    @Override
    public void onFailure(String code, String errMsg) {
        // Only the server message is shown; the error code is not used.
        ToastUtils.showToast(errMsg);
    }
}

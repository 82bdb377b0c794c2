/*
 * Receives the school-list response for ChooseSchoolPresenter and hands its items to the
 * presenter's view.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SchoolBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class ChooseSchoolObserver extends BaseObserver<CommonDataListBean<SchoolBean>> {
    public final ChooseSchoolPresenter presenter;

    /**
     * When mIView is null the response is dropped and nothing is shown.
     */
    @Override
    public void onSuccess(CommonDataListBean<SchoolBean> chooseSchoolBeanCommonDataListBean) {
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.showSchools(chooseSchoolBeanCommonDataListBean.getItems());
    }

    @Override
    public void onFailure(String code, String reason) {

    }

    /**
     * The RxManager goes to BaseObserver; the presenter is kept so onSuccess can reach mIView
     * later.
     */
    public ChooseSchoolObserver(ChooseSchoolPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}

/*
 * Receives the enrollment-plan list response and hands it to the plan list fragment for display.
 */
package unnamed;

import com.quasanix.aspiration.bean.EnrollPlanBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class EnrollPlanObserver extends BaseObserver<CommonDataListBean<EnrollPlanBean>> {
    public final ParamRequestPresenter presenter;

    public EnrollPlanObserver(ParamRequestPresenter paramRequestPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = paramRequestPresenter;
    }

    /**
     * The presenter's view is cast to PlanListFragment, so this observer works only with a
     * presenter attached to that fragment. A null result is passed on unchanged.
     */
    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(@Nullable CommonDataListBean<EnrollPlanBean> commonDataListBean) {
        ((PlanListFragment) this.presenter.mIView).showPlans(commonDataListBean);
    }
}

package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.SchoolBattalionBean;
import com.quasanix.work.management.provincial.ProvincialTeamActivity;

/**
 * Loads the provincial team's header data.
 */
public final class ProvincialPresenter extends BasePresenter<ProvincialTeamActivity> {
    public final void loadData(String orgId) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).getProvinceCenter(orgId).compose(RxHelper.applySchedulers()).subscribe(new BaseObserver<SchoolBattalionBean>(mRxManager) {
            @Override
            public void onSuccess(SchoolBattalionBean bean) {
                mIView.hideProgressDialog();
                if (bean != null) {
                    mIView.bindBattalion(bean);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                mIView.hideProgressDialog();
                ToastUtils.showToast(msg);
            }
        });
    }
}

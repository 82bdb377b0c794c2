/*
 * Serves DeleteVicePresidentActivity with two WorkService calls. loadDepartmentDetail fetches one
 * department's detail and passes it to onDetailLoaded. deleteMembers posts the given params as a
 * request body and reports success through onDeleteSuccess. Both run on RxHelper's schedulers
 * under mRxManager, and a failure toasts the server message.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.bean.ArchitectureDetailBean;
import com.quasanix.work.manager.activity.architecture.DeleteVicePresidentActivity;

import java.util.Map;

/**
 * Loads a level's members and removes the chosen ones from it.
 */
public class DeleteVicePresidentPresenter extends BasePresenter<DeleteVicePresidentActivity> {
    public void loadDepartmentDetail(String orgId, String departmentId) {
        NetworkManager.getRetrofit().create(WorkService.class).getArchitectureDetail(orgId, departmentId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<ArchitectureDetailBean>(mRxManager) {
                    @Override
                    public void onSuccess(ArchitectureDetailBean detail) {
                        mIView.onDetailLoaded(detail);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failed load only toasts; onDetailLoaded is not called, so the screen
                        // keeps what it showed.
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public void deleteMembers(String orgId, Map params) {
        // The dialog opens before sending, and both outcomes below close it, so it does not
        // outlive the request.
        mIView.showProgressDialog("");
        // NetworkManager.toRequestBody turns the caller's map into the body; its keys are whatever
        // the caller put in.
        NetworkManager.getRetrofit().create(WorkService.class).deleteMembers(orgId, NetworkManager.toRequestBody(params))
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<Object>(mRxManager) {
                    @Override
                    public void onSuccess(Object o) {
                        mIView.hideProgressDialog();
                        mIView.onDeleteSuccess();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        mIView.hideProgressDialog();
                        ToastUtils.showToast(msg);
                    }
                });
    }
}

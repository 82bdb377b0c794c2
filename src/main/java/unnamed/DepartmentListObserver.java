/*
 * Takes the department list from a network response and hands it to the member-setting presenter's
 * view, or shows the failure message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.DepartmentBean;

import java.util.List;

public class DepartmentListObserver extends BaseObserver<List<DepartmentBean>> {
    public final MemberSettingPresenter presenterRef;

    public DepartmentListObserver(MemberSettingPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenterRef = presenter;
    }

    @Override
    public void onSuccess(List<DepartmentBean> departmentBeans) {
        // When the presenter has no view, the result is dropped without error.
        if (presenterRef.mIView == null) {
            return;
        }
        presenterRef.mIView.setDepartments(departmentBeans);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

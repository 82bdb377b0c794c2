/*
 * Passes the ArchitectureDetailBean result straight to
 * DeleteChildDepartmentActivity.showDepartments. On failure it shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.ArchitectureDetailBean;
import com.quasanix.work.manager.activity.architecture.DeleteChildDepartmentActivity;

public class DeleteDepartmentObserver extends BaseObserver<ArchitectureDetailBean> {

    public final DeleteChildDepartmentActivity activity;

    /**
     * Holds the activity directly rather than through a presenter, so results reach it with no
     * view null check.
     */
    public DeleteDepartmentObserver(DeleteChildDepartmentActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArchitectureDetailBean architectureDetailBean) {
        activity.showDepartments(architectureDetailBean);
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

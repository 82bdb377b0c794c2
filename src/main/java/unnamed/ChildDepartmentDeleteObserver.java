package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.architecture.DeleteChildDepartmentActivity;

public class ChildDepartmentDeleteObserver extends BaseObserver {
    public final DeleteChildDepartmentActivity activity;

    public ChildDepartmentDeleteObserver(DeleteChildDepartmentActivity activity, RxManager observer) {super(observer);
    this.activity = activity;
    }

    /**
     * A successful delete shows a toast and closes the screen. Failures show the error message and
     * keep it open.
     */
    @Override
    public void onSuccess(Object o) {
        ToastUtils.showToast("删除成功");
        activity.finish();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }

}

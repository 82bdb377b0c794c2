/*
 * Closes the add screen after a successful add, or keeps it open and toasts the server message on
 * failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.architecture.ArchitectureAddActivity;

/**
 * Result of adding a department to the organization structure; success closes the screen.
 */
public class ArchitectureAddObserver extends BaseObserver {
    public final ArchitectureAddActivity activity;

    public ArchitectureAddObserver(ArchitectureAddActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The dialog is hidden on both paths. Only success shows the fixed confirmation text and
        // finishes the activity, so after a failed add the screen stays open for another try.
        activity.hideProgressDialog();
        ToastUtils.showToast("添加成功");
        activity.finish();
    }

    @Override
    public void onFailure(String code, String msg) {
        activity.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}

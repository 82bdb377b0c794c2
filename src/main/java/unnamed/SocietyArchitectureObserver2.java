/*
 * Delivers the society architecture list to the activity's adapter on success, and shows the error
 * message as a toast on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.ArchitectureBean;
import com.quasanix.work.manager.activity.architecture.SocietyArchitectureActivity;

import java.util.List;

public class SocietyArchitectureObserver2 extends BaseObserver<List<ArchitectureBean>> {
    public SocietyArchitectureObserver2(SocietyArchitectureActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    public final SocietyArchitectureActivity activity;

    @Override
    public void onSuccess(List<ArchitectureBean> t) {
        // The whole result list is handed to the adapter in one call.
        SocietyArchitectureActivity.getAdapter(this.activity).setNewData(t);
    }

    @Override
    public void onFailure(String code, String msg) {
        // Unlike the other observers in this package, onFailure here does not call the base
        // implementation, so only the toast runs.
        ToastUtils.showToast(msg);
    }
}

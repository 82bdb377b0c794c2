/*
 * Request observer for the duty list: on success it replaces the list adapter's data with the
 * returned positions, and on failure it shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SocietyDutyListBean;
import com.quasanix.work.manager.activity.duty.DutyListActivity;

/**
 * Shows the organization's positions in the duty list.
 */
public class DutyListObserver extends BaseObserver<SocietyDutyListBean> {
    public final DutyListActivity activity;

    public DutyListObserver(DutyListActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(SocietyDutyListBean bean) {
        // setNewData replaces the adapter's whole list with the returned positions.
        activity.dutyAdapter.setNewData(bean.getPositions());
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}

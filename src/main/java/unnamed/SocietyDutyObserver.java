/*
 * Receives the duty list for AddDepartmentPresenter and hands its positions to
 * AddDepartmentActivity.setDutyList; a failure shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SocietyDutyListBean;
import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity;

public class SocietyDutyObserver extends BaseObserver<SocietyDutyListBean> {
    public final AddDepartmentPresenter presenter;

    public void onSuccess(SocietyDutyListBean response) {
        Object view = this.presenter.mIView;
        // When the view is detached (null), the positions are dropped.
        if (view == null) {
            return;
        }

        ((AddDepartmentActivity) view).setDutyList(response.getPositions());
    }

    public void onFailure(String code, String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    public SocietyDutyObserver(AddDepartmentPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}

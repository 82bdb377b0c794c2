/*
 * Passes a loaded duty list to the delete-duty screen, or shows the server's error message as a
 * toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SocietyDutyListBean;
import com.quasanix.work.manager.activity.duty.DeleteDutyActivity;

public class DutyListObserver2 extends BaseObserver<SocietyDutyListBean> {

    public final DeleteDutyPresenter presenter;

    public DutyListObserver2(DeleteDutyPresenter deleteDutyPresenter, RxManager rxManager) {
        super(rxManager);
        presenter = deleteDutyPresenter;
    }

    /**
     * Only the positions list of the bean reaches the view, through a cast that requires a
     * DeleteDutyActivity.
     */
    @Override
    public void onSuccess(SocietyDutyListBean dutyListBean) {
        ((DeleteDutyActivity) presenter.mIView).showDuties(dutyListBean.getPositions());
    }

    @Override
    public void onFailure(String code, String errMsg) {
        ToastUtils.showToast(errMsg);
    }

}

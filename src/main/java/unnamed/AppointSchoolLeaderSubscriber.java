package unnamed;

import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Result of appointing the school team leader from the category screen. Both outcomes hide the
 * progress dialog; success reports the chosen user and closes the screen.
 */
public final class AppointSchoolLeaderSubscriber extends BaseObserver<Object> {
    public final ChooseLeaderPresenter presenter;
    public final ChooseLeaderUserBean bean;

    public AppointSchoolLeaderSubscriber(ChooseLeaderPresenter presenter, ChooseLeaderUserBean bean, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Object t) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.finishWithTeamLeaderAppointed(bean);
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtil.toastShortMessage(msg);
    }
}

/*
 * Observer for the request that appoints a school team leader from the leader user list. Both
 * outcomes hide the progress dialog; success passes the chosen user bean back to the view, and
 * failure shows the server message as a short toast.
 */
package unnamed;

import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.jetbrains.annotations.Nullable;

public final class AppointSchoolLeaderObserver extends BaseObserver<Object> {

    public final ChooseLeaderUserPresenter presenter;
    public final ChooseLeaderUserBean bean;

    public AppointSchoolLeaderObserver(ChooseLeaderUserPresenter presenter, ChooseLeaderUserBean bean, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onSuccess(@Nullable Object t) {
        this.presenter.mIView.hideProgressDialog();
        // The view gets the bean given at construction, not the response, whose content is
        // ignored.
        this.presenter.mIView.onTeamLeaderAppointed(this.bean);
    }
}

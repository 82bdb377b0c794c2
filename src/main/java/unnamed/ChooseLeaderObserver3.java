/*
 * Handles the reply to a request that appoints a group leader, registered with an RxManager
 * through BaseObserver. Both outcomes first hide the presenter's progress dialog. A failure shows
 * the returned message as a short toast, and a success hands the chosen leader bean back to the
 * view.
 */
package unnamed;

import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderObserver3 extends BaseObserver<Object> {
    public final ChooseLeaderPresenter presenter;
    /**
     * Kept so that a success can tell the view which user was appointed.
     */
    public final ChooseLeaderUserBean leaderBean;

    public ChooseLeaderObserver3(ChooseLeaderPresenter presenter, ChooseLeaderUserBean leaderBean, RxManager manager) {
        super(manager);
        this.presenter = presenter;
        this.leaderBean = leaderBean;
    }

    @Override
    public void onFailure(@Nullable String code,@Nullable String message) {
        presenter.mIView.hideProgressDialog();
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void onSuccess(@Nullable Object t) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.finishWithGroupLeaderAppointed(leaderBean);
    }
}

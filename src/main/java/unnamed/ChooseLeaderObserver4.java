/*
 * Observer for a request whose result body is ignored. Both outcomes first hide the progress
 * dialog on the presenter's view. A failure then shows the server message in a short toast, and a
 * success finishes the view with the leader user captured at construction. The RxManager is handed
 * to BaseObserver.
 */
package unnamed;

import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderObserver4 extends BaseObserver<Object> {
    public final ChooseLeaderPresenter presenter;

    public final ChooseLeaderUserBean leaderUser;

    public ChooseLeaderObserver4(ChooseLeaderPresenter presenter, ChooseLeaderUserBean leaderUser, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.leaderUser = leaderUser;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onSuccess(@Nullable Object t) {
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.finishWithRecommendation(this.leaderUser);
    }
}

/*
 * Handles the reply to a request about the given ChooseLeaderUserBean. The progress dialog is
 * hidden in both cases. On success the view gets onTeamLeaderAppointed with the bean kept at
 * construction, since the reply data itself is ignored. On failure errMsg is shown as a short
 * toast.
 */
package unnamed;

import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.jetbrains.annotations.Nullable;

public final class LeaderSetObserver extends BaseObserver<Object> {
    
    public final SchoolLeaderPresenter presenter;
    public final ChooseLeaderUserBean leaderBean;
    
    public LeaderSetObserver(SchoolLeaderPresenter presenter, ChooseLeaderUserBean leaderBean, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.leaderBean = leaderBean;
    }
    
    @Override
    public void onSuccess(@Nullable Object data) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.onTeamLeaderAppointed(leaderBean);
    }
    
    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        // The dialog is hidden before the toast, so the error does not show over a spinner.
        presenter.mIView.hideProgressDialog();
        ToastUtil.toastShortMessage(errMsg);
    }
}

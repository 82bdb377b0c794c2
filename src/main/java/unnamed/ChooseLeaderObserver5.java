/*
 * Receives the result of a leader-user lookup for the presenter's activity. Every outcome first
 * hides the progress dialog, then either opens the found user's search result or shows
 * user-not-found.
 */
package unnamed;

import com.quasanix.chat.activity.ChooseLeaderUserActivity;
import com.quasanix.common.bean.ChooseLeaderUserBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderObserver5 extends BaseObserver<ChooseLeaderUserBean> {
    public final ChooseLeaderUserActivityPresenter presenter;

    public ChooseLeaderObserver5(ChooseLeaderUserActivityPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable ChooseLeaderUserBean data) {
        this.presenter.mIView.hideProgressDialog();
        ChooseLeaderUserActivity view = this.presenter.mIView;
        // A null payload on success does not navigate. It shows user-not-found instead.
        if (data != null) {
            view.navigateToSearchResult(data);
        } else {
            view.showUserNotFound();
        }
    }

    /**
     * The code and message are not used, so every failure ends in the same user-not-found view.
     */
    @Override
    public void onFailure(@Nullable String code, @Nullable String error) {
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.showUserNotFound();
    }
}

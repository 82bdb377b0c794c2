/*
 * Passes team promotion achievement data from a request to the presenter's view through
 * bindAchievement. A failure shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.PopularizeAchieveBean;

import org.jetbrains.annotations.Nullable;

public final class PopularizeObserver extends BaseObserver<PopularizeAchieveBean> {
    public final TeamPopularizeAchievePresenter presenter;

    public PopularizeObserver(TeamPopularizeAchievePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable PopularizeAchieveBean response) {
        // A successful call can still arrive with a null body. Returning early keeps null away
        // from bindAchievement.
        if (response == null){
            return;
        }
        presenter.mIView.bindAchievement(response);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}

/*
 * Observer for the newcomer recommendation request. On either outcome it hides the presenter's
 * view's progress dialog; on success it then passes the result, which may be null, to
 * showRecommend.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.NewComerRecommend;

import org.jetbrains.annotations.Nullable;

public final class NewComerObserver extends BaseObserver<NewComerRecommend> {

    @Override
    public void onSuccess(@Nullable NewComerRecommend data) {
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.showRecommend(data);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String message) {
        // Runs the base failure handling first, then hides the dialog.
        super.onFailure(code, message);
        this.presenter.mIView.hideProgressDialog();
    }

    public NewComerObserver(NewComerRecommendPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    public final NewComerRecommendPresenter presenter;
}

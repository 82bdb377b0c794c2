/*
 * Reports the result of a photo-wall request for the photo at position. On success it hides the
 * progress dialog and refreshes that photo. On failure it hides the dialog and shows the server's
 * message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class PhotoWallDecodeObserver extends BaseObserver {
    public final UserMainPagePresenter presenter;
    public final int position;

    public PhotoWallDecodeObserver(UserMainPagePresenter userMainPagePresenter, int i, RxManager rxManager) {
        super(rxManager);
        this.presenter = userMainPagePresenter;
        this.position = i;
    }

    @Override
    public void onSuccess(@Nullable Object response) {
        // Once the view is detached (mIView is null), success does nothing. On failure the toast
        // still shows.
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.refreshPhoto(position);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(errMsg);
    }
}

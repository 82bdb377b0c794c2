/*
 * Handles the result of a certification request for its presenter. On success it shows the view's
 * empty state, but only if a view is still attached. On failure it clears the presenter's
 * collected certificate images, resets its upload index to zero, and shows the server message as a
 * toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class CertificationSubscriber extends BaseObserver<Object> {
    public final CertificationPresenter presenter;

    @Override
    public void onSuccess(@Nullable Object t) {
        if (this.presenter.mIView == null) {
            return;
        } else {
            this.presenter.mIView.showEmptyView();
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // The list is cleared and the index reset together, so a later attempt starts again from
        // the first image.
        CertificationPresenter.getCertificateImages(this.presenter).clear();
        CertificationPresenter.setUploadIndex(this.presenter,0);
        ToastUtils.showToast(msg);
    }

    public CertificationSubscriber(CertificationPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

}

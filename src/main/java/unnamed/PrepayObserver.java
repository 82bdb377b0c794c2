/*
 * Handles the prepay request made by WebViewPresenter. Both outcomes hide the progress dialog
 * first. Success hands the PrepayBean, which may be null, to the view's startWechatPay; failure
 * shows a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PrepayBean;

import org.jetbrains.annotations.Nullable;

public final class PrepayObserver extends BaseObserver<PrepayBean> {

    public final WebViewPresenter presenter;

    public PrepayObserver(WebViewPresenter rh, RxManager rxManager) {
        super(rxManager);
        this.presenter = rh;
    }

    @Override
    public void onSuccess(@Nullable PrepayBean prepayBean) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.startWechatPay(prepayBean);
    }

    @Override
    public void onFailure(@Nullable String reason, @Nullable String message) {
        presenter.mIView.hideProgressDialog();
        // Only the message is shown; the reason argument is ignored.
        ToastUtils.showToast(message);
    }
}

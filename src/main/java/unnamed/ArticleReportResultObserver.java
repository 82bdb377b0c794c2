/*
 * Reports the outcome of an article report request. Success tells the presenter's view to show its
 * report-success state, and failure shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ArticleReportResultObserver extends BaseObserver<Object> {
    public final ArticlePresenter presenter;

    public ArticleReportResultObserver(ArticlePresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        presenter.mIView.showReportSuccess();
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // The base failure handling is not called here, so the toast is the only reaction to an
        // error.
        ToastUtils.showToast(msg);
    }
}

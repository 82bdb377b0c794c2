package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SchoolBattalionBean;

import org.jetbrains.annotations.Nullable;

/**
 * Hands loaded battalion data to the view.
 */
public final class SchoolBattalionObserver2 extends BaseObserver<SchoolBattalionBean> {

    @Override
    public void onSuccess(@Nullable SchoolBattalionBean bean) {
        // A null body returns before hideProgressDialog, so the dialog stays open. On failure it
        // is hidden and a toast shows.
        if (bean == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.bindBattalion(bean);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }

    public final ProvincialPresenter presenter;

    public SchoolBattalionObserver2(ProvincialPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}

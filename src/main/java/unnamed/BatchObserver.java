package unnamed;

import com.quasanix.aspiration.bean.BatchBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import org.jetbrains.annotations.Nullable;

public final class BatchObserver extends BaseObserver<BatchBean> {
    public final BatchPresenter presenter;

    public BatchObserver(BatchPresenter batchPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = batchPresenter;
    }

    @Override
    public void onSuccess(@Nullable BatchBean batchBean) {
        // The bean may be null, and it reaches showBatchScore unchecked, so showBatchScore must accept
        // null.
        this.presenter.mIView.showBatchScore(batchBean);
    }
}

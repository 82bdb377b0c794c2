/*
 * Request observer that hands a successfully loaded architecture detail bean to the presenter's
 * view through bindDetail.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.ArchitectureDetailBean;

public class ArchitectureDetailObserver extends BaseObserver<ArchitectureDetailBean> {
    public final ArchitecturePresenter presenter;

    /**
     * Failures are ignored: nothing is shown and the view keeps its current content.
     */
    @Override
    public void onFailure(String code, String msg) {
    }

    @Override
    public void onSuccess(ArchitectureDetailBean bean) {
        this.presenter.mIView.bindDetail(bean);
    }

    /**
     * The RxManager goes straight to BaseObserver.
     */
    public ArchitectureDetailObserver(ArchitecturePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}

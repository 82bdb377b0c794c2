/*
 * Receives a list of major details from a request and passes it to the presenter's view, which it
 * casts to SearchHistoryFragment.
 */
package unnamed;

import com.quasanix.aspiration.bean.MajorDtlBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MajorDetailObserver extends BaseObserver<List<MajorDtlBean>> {
    public final ManagePresenter presenter;

    public MajorDetailObserver(ManagePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable List<MajorDtlBean> bean) {
        // A null or empty result leaves the fragment's current data unchanged.
        if (bean != null && !bean.isEmpty()) {
            ((SearchHistoryFragment)this.presenter.mIView).setMajorData(bean);
        }
    }
}

package unnamed;

import com.quasanix.aspiration.bean.UniversitySearchBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.List;

/**
 * Shows the hot schools in the search history page. A null or empty result leaves the view as it
 * is.
 */
public final class DetailsObserver extends BaseObserver<List<UniversitySearchBean>> {
    public final ManagePresenter presenter;

    public DetailsObserver(ManagePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UniversitySearchBean> list) {
        if (list != null && !list.isEmpty()) {
            presenter.mIView.setCollegeData(list);
        }
    }
}

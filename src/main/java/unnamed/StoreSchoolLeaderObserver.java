/*
 * Handles the school leader request for StoreDataPresenter: on success the leader is shown, and
 * whatever the outcome the presenter goes on to load commodity categories.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;

public class StoreSchoolLeaderObserver extends BaseObserver<SchoolLeaderBean> {
    public final StoreDataPresenter presenter;

    public StoreSchoolLeaderObserver(StoreDataPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SchoolLeaderBean response) {
        presenter.mIView.showSchoolLeader(response);
        presenter.loadCommodityCategories();
    }

    @Override
    public void onFailure(String code, String errMsg) {
        // Base failure handling runs first, then categories still load, so the page fills even
        // when the leader request fails.
        super.onFailure(code, errMsg);
        presenter.loadCommodityCategories();
    }
}

/*
 * Handles the store request. Success shows the StoreBean in the presenter's view, then asks the
 * presenter to load school organisations for the same campus; failure acts only on code "-1".
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.StoreBean;

public class StoreObserver extends BaseObserver<StoreBean> {
    public final StoreDataPresenter presenter;
    /**
     * Kept from construction so the follow-up load uses the campus the store was requested for.
     */
    public final String campusId;

    public StoreObserver(StoreDataPresenter storeDataPresenter, RxManager rxManager, String str) {
        super(rxManager);
        this.presenter = storeDataPresenter;
        this.campusId = str;
    }

    @Override
    public void onFailure(String code, String reason) {
        // Only "-1" ends the loading state; other failure codes leave the view unchanged.
        if ("-1".equals(code)) {
            this.presenter.mIView.showLoadFinished();
        }
    }

    @Override
    public void onSuccess(StoreBean storeBean) {
        this.presenter.mIView.showStore(storeBean);
        this.presenter.loadSchoolOrgsByCampus(this.campusId);
    }
}

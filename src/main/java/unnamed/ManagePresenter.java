/*
 * Loads two separate data sets from MajorApi, a summary and details, each request tied to the
 * presenter's RxManager and handed to its own observer; neither shows a progress dialog, and
 * calling one does not trigger the other.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

public final class ManagePresenter extends BasePresenter<SearchHistoryFragment> {
    public final void loadSummary() {
        NetworkManager.getRetrofit().create(MajorApi.class)
                .getSummary()
                .compose(RxHelper.applySchedulers())
                .subscribe(new MajorDetailObserver(this, mRxManager));
    }

    public final void loadDetails() {
        NetworkManager.getRetrofit().create(MajorApi.class)
                .getDetails()
                .compose(RxHelper.applySchedulers())
                .subscribe(new DetailsObserver(this, mRxManager));
    }
}

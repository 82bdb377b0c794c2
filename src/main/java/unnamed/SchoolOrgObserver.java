/*
 * Handles the school-leader request for CampusPresenter. On success the result goes to the view,
 * and after success or failure alike the presenter starts loading commodity categories, so a
 * failed leader request does not block that load. A failure first runs BaseObserver's own failure
 * handling.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.SchoolLeaderBean;

import org.jetbrains.annotations.NotNull;

public final class SchoolOrgObserver extends BaseObserver<SchoolLeaderBean> {

    public final CampusPresenter presenter;


    public SchoolOrgObserver(CampusPresenter campusPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = campusPresenter;
    }

    @Override
    public void onSuccess(@NotNull SchoolLeaderBean t) {
        // The view is updated before the next load is started.
        presenter.mIView.setSchoolLeader(t);
        presenter.loadCommodityCategories();
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        super.onFailure(code, errMsg);

        presenter.loadCommodityCategories();

    }
}

/*
 * Receives a society search result for SearchOrgPresenter. Both callbacks hide the progress dialog
 * first. A successful response hands its item list to SearchOrgActivity.showSearchResults, while a
 * null response body stops after the dialog is hidden, so no new results are shown.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.organization.add.SearchOrgActivity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SearchOrgSocietyObserver extends BaseObserver<CommonDataListBean<SocietyItemInfoBean>> {
    public final SearchOrgPresenter presenter;

    public SearchOrgSocietyObserver(SearchOrgPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errorMsg) {
        // A failure shows no message; it only closes the dialog.
        presenter.mIView.hideProgressDialog();
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<SocietyItemInfoBean> list) {
        presenter.mIView.hideProgressDialog();
        if (list == null) {
            return;
        }
        SearchOrgActivity searchOrgActivity = presenter.mIView;
        List<SocietyItemInfoBean> items = list.getItems();
        searchOrgActivity.showSearchResults(items);
    }
}

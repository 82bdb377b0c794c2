/*
 * Receives the campus school id requested by EditArticlePresenter and drives that presenter's
 * view. The progress dialog is hidden on either outcome; success then opens goods search with the
 * id, and failure shows the reason as a toast after the base failure handling runs.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.CampusSchoolId;

public class CampusSchoolIdObserver extends BaseObserver<CampusSchoolId> {
    public final EditArticlePresenter presenter;

    public CampusSchoolIdObserver(EditArticlePresenter editArticlePresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = editArticlePresenter;
    }

    @Override
    public void onSuccess(CampusSchoolId campusSchoolId) {
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.navigateToGoodsSearch(campusSchoolId);
    }

    @Override
    public void onFailure(String code, String reason) {
        super.onFailure(code, reason);
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(reason);
    }
}

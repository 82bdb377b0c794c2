/*
 * Observer for a campus school id lookup made by the edit article presenter. Both outcomes hide
 * the progress dialog. Success then opens goods search with the received id, and failure shows the
 * error message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.CampusSchoolId;

public class CampusSchoolIdObserver3 extends BaseObserver<CampusSchoolId> {
    public CampusSchoolIdObserver3(EditArticlePresenter2 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    public final EditArticlePresenter2 presenter;

    @Override
    public void onSuccess(CampusSchoolId campusSchoolId) {
        // The dialog is hidden before the search screen is opened.
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.openSearchGoods(campusSchoolId);
    }

    @Override
    public void onFailure(String code, String msg) {
        super.onFailure(code, msg);
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

}
